/*
 * Draws BetsOverviewKt.BetsPlaceholder with the stored modifier, which is held in the field named
 * state, each time it is invoked with a Composer.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetsOverviewEmptyLambda implements Function2 {
    public final androidx.compose.ui.Modifier state;

    public BetsOverviewEmptyLambda(androidx.compose.ui.Modifier modifier, int changed) {
        this.state = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed value is used with its lowest bit set, so 0 becomes 1 and 6 becomes
        // 7.
        int changedBits = x2_2.a(this.changed | 1);
        BetsOverviewKt.BetsPlaceholder(this.state, composer, changedBits);
        return Unit.INSTANCE;
    }

    public final int changed;
}
