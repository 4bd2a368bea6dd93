/*
 * Wraps stored content in a MaterialTheme built from the stored typography and the colours in
 * AdaptiveLayout.colors, skipping the group instead when the Letters.B check on the invocation
 * flags is false.
 */
package app.ui.theme;

import androidx.compose.runtime.Composer;

import app.compose.content.Themes;
import app.compose.content.Typography;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ThemedContentLambda implements Function2 {
    public final ComposableLambda content;
    public final Typography theme;

    public ThemedContentLambda(Typography typography, ComposableLambda composableLambda) {
        this.theme = typography;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if (Letters.B(composer, ((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            // The colours are read from the static AdaptiveLayout.colors at each draw, not
            // captured at construction, so a change to that field shows on the next run.
            Themes.MaterialTheme(AdaptiveLayout.colors, null, this.theme, this.content, composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
