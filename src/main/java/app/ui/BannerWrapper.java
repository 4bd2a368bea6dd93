/*
 * Captures the arguments of TitleBarKt.TitleHeader so the header can be called again as a
 * (Composer, Number) lambda. invoke casts the first argument to Composer and repeats the call with
 * the stored message, modifier and flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class BannerWrapper implements Function2 {
    public final String message;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    public BannerWrapper(String message, Modifier modifier, int changedFlags, int extraFlags) {
        this.message = message;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // Bit 0 is forced on before the flags go to ChangedFlags.updateChangedFlags; stored flags
        // of 6 become 7.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        TitleBarKt.TitleHeader(this.message, this.modifier, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
