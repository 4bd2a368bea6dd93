/*
 * Replays RecommendedEventsComponents.LaunchedOnChange with a captured nullable Boolean, a content
 * function and a changed mask.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNullableRenderer implements Function2 {
    public final Boolean value;
    public final Function2 content;

    public ComposeNullableRenderer(Boolean value, Function2 content, int aboutTouchId1) {
        this.value = value;
        this.content = content;
        this.aboutTouchId1 = aboutTouchId1;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // value is a boxed Boolean that may be null, and it is passed on unchanged. The flags are
        // aboutTouchId1 with bit 0 set, so 4 becomes update(5).
        RecommendedEventsComponents.LaunchedOnChange(this.value, this.content, composer, ChangedFlags.update(this.aboutTouchId1 | 1));
        return Unit.INSTANCE;
    }

    public final int aboutTouchId1;
}
