/*
 * Captures every input of NavigationBarLayerKt.ToggleButtonSurface so that a Function2 call with a
 * Composer redraws it with the same values. The two longs and two floats are kept as primitives,
 * and the flags are recomputed on each invoke rather than stored already adjusted.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import app.compose.content.ExtendedColorScheme;

import foundation.FormFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

/**
 * Forwards the ten captured values to ToggleButtonSurface in constructor order, with the composer
 * placed before the flags.
 */
public final class IndicatorInvoker implements kotlin.jvm.functions.Function2 {

    public final long fromColor;

    public final long toColor;

    public final float start;

    public final float end;

    public final Function2 content;

    public final ExtendedColorScheme indicator;

    public final Function0 onClick;

    public final FormFieldState colors;

    public final Modifier modifier;

    public final int changed;

    public IndicatorInvoker(
            long fromColor,
            long toColor,
            float start,
            float end,
            Function2 content,
            ExtendedColorScheme indicator,
            Function0 onClick,
            FormFieldState colors,
            Modifier modifier,
            int changed
    ) {
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.start = start;
        this.end = end;
        this.content = content;
        this.indicator = indicator;
        this.onClick = onClick;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer, or the cast or getClass throws before
        // ToggleButtonSurface runs. Its value plays no further part.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The stored changed is left as given, and the | 1 applies to a local copy on each call,
        // so changed 8 yields 9 every time.
        int i = ChangedFlags.updateChangedFlags(this.changed | 1);
        NavigationBarLayerKt.ToggleButtonSurface(fromColor, toColor, start, end, content, indicator, onClick, colors, modifier, composer, i);
        return Unit.INSTANCE;
    }

}
