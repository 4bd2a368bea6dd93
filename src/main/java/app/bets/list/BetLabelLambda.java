/*
 * Captures a label, subtitle and modifier so that a later two-argument call can draw them through
 * BetListItemKt.LabelValueRow with the Composer it receives.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetLabelLambda implements Function2 {

    public BetLabelLambda(String label, String subtitle, androidx.compose.ui.Modifier modifier, int changed) {
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The bits handed on come from the constant 1, so nothing the caller passes as changedArg
        // reaches LabelValueRow.
        int changedBits = x2_2.a(1);
        BetListItemKt.LabelValueRow(this.label, this.subtitle, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }

    public final String label;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
}
