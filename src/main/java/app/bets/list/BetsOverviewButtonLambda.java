/*
 * Keeps a click callback and a modifier so that invoking it with a Composer draws
 * BetsOverviewKt.EmptyBetsState with them.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetsOverviewButtonLambda implements Function2 {
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;

    public BetsOverviewButtonLambda(Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The bits passed on come from the fixed value 49, so changedArg from the caller has no
        // effect on what EmptyBetsState receives.
        int changedBits = x2_2.a(49);
        BetsOverviewKt.EmptyBetsState(this.onClick, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
