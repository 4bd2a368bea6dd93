/*
 * Holds a loaded content state, a composable lambda and a modifier, and draws them through
 * BetsOverviewKt.LoadMoreFooter when invoked with a Composer.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import loading.LoadState;

public final class BetsOverviewPanelLambda implements Function2 {
    /**
     * Because the field is typed as LoadState.Content, only that case of LoadState can be stored
     * here.
     */
    public final LoadState.Content content;
    public final Function2 state;
    public final androidx.compose.ui.Modifier modifier;

    public BetsOverviewPanelLambda(LoadState.Content content, Function2 state, androidx.compose.ui.Modifier modifier, int changed) {
        this.content = content;
        this.state = state;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The forwarded bits come from the constant 1, not from changedArg.
        int changedBits = x2_2.a(1);
        BetsOverviewKt.LoadMoreFooter(this.content, this.state, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
