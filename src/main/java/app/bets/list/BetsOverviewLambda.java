/*
 * Stores an item map, a load state, an odds format, a title, two bet callbacks, footer content, an
 * h2_2 state and a modifier. Each invocation with a Composer replays them into
 * BetsOverviewKt.BetsList. The fields are set once in the constructor and never reassigned, so
 * every invocation draws the list from the same inputs.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.OddsFormat;

import e0.h2_2;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import loading.LoadState;

public final class BetsOverviewLambda implements Function2 {
    public final kotlinx.collections.immutable.ImmutableMap items;
    public final LoadState loadState;
    public final OddsFormat oddsFormat;
    public final String title;
    public final Function1 onBetClick;
    public final Function1 onBetAction;
    public final Function2 footerContent;
    public final h2_2 formFieldState;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Parameter order matches the BetsList argument order used in invoke, so the two must be
     * changed together.
     */
    public BetsOverviewLambda(kotlinx.collections.immutable.ImmutableMap items, LoadState loadState, OddsFormat oddsFormat, String title, Function1 onBetClick, Function1 onBetAction, Function2 footerContent, h2_2 formFieldState, androidx.compose.ui.Modifier modifier, int changed) {
        this.items = items;
        this.loadState = loadState;
        this.oddsFormat = oddsFormat;
        this.title = title;
        this.onBetClick = onBetClick;
        this.onBetAction = onBetAction;
        this.footerContent = footerContent;
        this.formFieldState = formFieldState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The bits given to BetsList come from the constant 100663297, whatever changedArg holds.
        int changedBits = x2_2.a(100663297);
        BetsOverviewKt.BetsList(this.items, this.loadState, this.oddsFormat, this.title, this.onBetClick, this.onBetAction, this.footerContent, this.formFieldState, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
