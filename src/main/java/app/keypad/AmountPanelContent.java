/*
 * Recomposition lambda that calls StakeKeyboard.StakeDialog again with the amount, odds, text,
 * click and value-change callbacks, content slot and modifier it captured.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AmountPanelContent implements Function2 {

    public final double amount;

    public final double odds;

    public final Modifier modifier;

    public final Function2 content;

    public final String text;

    public final Function1 onValueChange;

    public final Function0 onClick;

    public AmountPanelContent(double amount, double odds, int changed, String text, Function0 onClick, Function1 onValueChange, Function2 content, Modifier modifier) {
        this.amount = amount;
        this.text = text;
        this.odds = odds;
        this.content = content;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second invoke argument is not read, and neither is the constructor's changed value;
        // the flags passed on come from updateChangedFlags applied to a fixed constant on every
        // call. Arguments are reordered from the constructor's order to match the StakeDialog
        // call.
        StakeKeyboard.StakeDialog(this.amount, this.odds, ChangedFlags.updateChangedFlags(1769473), composer, this.text, this.onClick, this.onValueChange, this.content, this.modifier);
        return Unit.INSTANCE;
    }
}
