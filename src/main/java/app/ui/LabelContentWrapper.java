/*
 * Captures the arguments of ButtonsKt.LabelButton so the button can be called again as a
 * (Composer, Number) lambda. invoke casts the composer and forwards title, onClick, the Modifier,
 * enabled and two flag values.
 */
package app.ui;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class LabelContentWrapper implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final Modifier textStyle;
    public final boolean enabled;
    public final int maxLines;
    public final int changedFlags;

    public LabelContentWrapper(String title, Function0 onClick, Modifier textStyle, boolean enabled, int maxLines, int changedFlags) {
        this.title = title;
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
        // The value in maxLines, with bit 0 forced on, goes through
        // ChangedFlags.updateChangedFlags; 2 becomes 3. changedFlags follows unchanged as the last
        // argument.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.maxLines | 1);
        ButtonsKt.LabelButton(this.title, this.onClick, this.textStyle, this.enabled, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
