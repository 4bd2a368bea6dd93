/*
 * Replays RecommendedEventsComponents.ExpandArrow with a captured boolean, style and modifier
 * whenever a Composer is supplied.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.layout.FormFieldState;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeFlagRenderer implements Function2 {
    public final FormFieldState style;
    public final Modifier theme;
    public final boolean flag;

    /**
     * The changed argument is not stored.
     */
    public ComposeFlagRenderer(boolean flag, FormFieldState style, Modifier theme, int changed) {
        this.flag = flag;
        this.style = style;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // The flags are always update(1), so neither rawChanged nor the constructor's changed
        // value reaches ExpandArrow.
        RecommendedEventsComponents.ExpandArrow(this.flag, this.style, this.theme, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
