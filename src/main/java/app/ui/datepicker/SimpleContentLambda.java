/*
 * Captures only a modifier, and on invoke calls DividerKt.divider with it, the given composer and
 * flags ChangedFlags.update(1).
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SimpleContentLambda implements Function2 {
    public final Modifier $style;

    public SimpleContentLambda(Modifier modifier2, int changedFlags) {
        this.$style = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts fail.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DividerKt.divider(this.$style, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
