/*
 * Captures the arguments of ButtonsKt.HelperTextButton so the button can be called again as a
 * (Composer, Number) lambda. invoke casts the composer and forwards text, onClick, the Modifier,
 * enabled and two flag values.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class HelperTextWrapper implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier textStyle;
    public final boolean enabled;
    public final int maxLines;
    public final int changedFlags;

    public HelperTextWrapper(String text, Function0 onClick, Modifier textStyle, boolean enabled, int maxLines, int changedFlags) {
        this.text = text;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // The value kept in maxLines, with bit 0 set, goes to ChangedFlags.updateChangedFlags; 4
        // becomes 5. changedFlags is passed through untouched as the last argument.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.maxLines | 1);
        ButtonsKt.HelperTextButton(this.text, this.onClick, this.textStyle, this.enabled, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
