package app.bets.list;

import androidx.compose.runtime.Composer;

import e0.e4_2;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays CollapsibleSection. The bits come from the fixed 3457, not from any stored value, so
 * every replay passes the same bits.
 */
public final class BetsOverviewFlagLambda implements Function2 {
    public final boolean expanded;
    public final e4_2 backAction;
    public final t1.j_2 modifier;
    public final n1.h_2 content;

    public BetsOverviewFlagLambda(boolean expanded, e4_2 backAction, t1.j_2 modifier, n1.h_2 content, int changed) {
        this.expanded = expanded;
        this.backAction = backAction;
        this.modifier = modifier;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = x2_2.a(3457);
        BetsOverviewKt.CollapsibleSection(this.expanded, this.backAction, this.modifier, this.content, composer, changedBits);
        return Unit.INSTANCE;
    }
}
