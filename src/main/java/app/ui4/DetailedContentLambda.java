/*
 * Captures the title, amount, count, progress, action text, click callback, modifier and changed
 * bits that NextStepInfo.NextStepContent needs, and forwards them in that order with the composer
 * when invoked.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class DetailedContentLambda implements Function2 {

    public final String title;
    public final double amount;
    public final int count;
    public final float progress;
    public final String actionText;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Bits supplied by the creator; invoke ORs in 1 before deriving the flags, so 0 becomes 1 and
     * 6 becomes 7.
     */
    public final int changed;

    public DetailedContentLambda(String title, double amount, int count, float progress, String actionText, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.amount = amount;
        this.count = count;
        this.progress = progress;
        this.actionText = actionText;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Argument order mirrors the constructor's, with the composer and the derived flags
        // appended last.
        NextStepInfo.NextStepContent(this.title, this.amount, this.count, this.progress, this.actionText, this.onClick, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
