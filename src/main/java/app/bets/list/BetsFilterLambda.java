/*
 * Captures every input of BetsOverviewKt.BetsFilterScaffold so the scaffold can be drawn later
 * from a plain two-argument call. The inputs are a filter type, an item map, a load state, an odds
 * format, a title, six callbacks, footer content, window insets and a modifier. Invoking it casts
 * the first argument to Composer and forwards all fourteen stored values in constructor order.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetsFilterType;
import com.belmenix.app.entities.domain.OddsFormat;

import androidx.compose.foundation.layout.WindowInsets;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import loading.LoadState;

public final class BetsFilterLambda implements Function2 {
    public final BetsFilterType filterType;
    public final kotlinx.collections.immutable.ImmutableMap items;
    public final LoadState loadState;
    public final OddsFormat oddsFormat;
    public final String title;
    public final Function1 onFilterSelected;
    public final Function0 onBack;
    public final Function1 onBetClick;
    public final Function1 onBetAction;
    public final Function2 footerContent;
    public final Function1 onEvent;
    public final Function0 onRetry;
    public final WindowInsets backAction;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Constructor parameters follow the same order as the scaffold's parameters. Adding a scaffold
     * input therefore needs a field, a constructor parameter and a slot in the call inside invoke,
     * all in matching positions.
     */
    public BetsFilterLambda(BetsFilterType filterType, kotlinx.collections.immutable.ImmutableMap items, LoadState loadState, OddsFormat oddsFormat, String title, Function1 onFilterSelected, Function0 onBack, Function1 onBetClick, Function1 onBetAction, Function2 footerContent, Function1 onEvent, Function0 onRetry, WindowInsets backAction, androidx.compose.ui.Modifier modifier, int changed) {
        this.filterType = filterType;
        this.items = items;
        this.loadState = loadState;
        this.oddsFormat = oddsFormat;
        this.title = title;
        this.onFilterSelected = onFilterSelected;
        this.onBack = onBack;
        this.onBetClick = onBetClick;
        this.onBetAction = onBetAction;
        this.footerContent = footerContent;
        this.onEvent = onEvent;
        this.onRetry = onRetry;
        this.backAction = backAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The bits given to the scaffold come from the constant 1 rather than from changedArg, so
        // every invocation passes the same value.
        int changedBits = x2_2.a(1);
        BetsOverviewKt.BetsFilterScaffold(this.filterType, this.items, this.loadState, this.oddsFormat, this.title, this.onFilterSelected, this.onBack, this.onBetClick, this.onBetAction, this.footerContent, this.onEvent, this.onRetry, this.backAction, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
