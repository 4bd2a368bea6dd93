/*
 * Captures the arguments of IndicatorKt.Indicator so it can be called again as a (Composer,
 * Number) lambda. invoke forwards the stored values in constructor order. The computed flags and
 * extraFlags follow the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class IndicatorWrapper implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final long timeoutMillis;
    public final int changedFlags;
    public final int extraFlags;

    public IndicatorWrapper(Modifier modifier, String title, String subtitle, Function1 onClick, Function0 onLongClick, long timeoutMillis, int changedFlags, int extraFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.timeoutMillis = timeoutMillis;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // changedFlags with bit 0 set is what updateChangedFlags sees; 6 becomes 7.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        IndicatorKt.Indicator(this.modifier, this.title, this.subtitle, this.onClick, this.onLongClick, this.timeoutMillis, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
