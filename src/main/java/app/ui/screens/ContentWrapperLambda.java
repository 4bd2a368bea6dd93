/*
 * Captures every argument of one InboxModelImpl.content call: a pager, title state, a view model,
 * a string, eight callbacks, a boolean and a modifier. On invoke it makes that call with the given
 * composer and flags ChangedFlags.update(1). ContentLambda makes a call of the same shape but
 * takes the pager from the view model.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ContentWrapperLambda implements Function2 {
    public final BetsOverviewViewModel $contentViewModel;
    public final Function0 $forceNavigateUp;
    public final BetsPagerImpl $hideKeyboard;
    public final Function1 $initialUrk;
    public final Function0 $isInLim;
    public final Function0 $onBackNavigation;
    public final Function1 $onSearchClick;
    public final Function0 $onSearchNavigationWithLogin;
    public final Function0 $onSearchNavigationWithSession;
    public final String $searchButtonDefaultText;
    public final Function0 $selectedLeague;
    public final boolean $showSearchButton;
    public final Modifier $toolbarBgColor;
    public final TitleState $viewState;

    /**
     * The pager comes first and the view model fourth. Among the callbacks the order is Function0,
     * Function1, three Function0, Function1, two Function0, and they must stay in that order to
     * land in the matching content parameters.
     */
    public ContentWrapperLambda(BetsPagerImpl betsPagerImpl, TitleState titleState, Function0 function0, BetsOverviewViewModel betsOverviewViewModel, String string, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, boolean bl, Modifier modifier2, int changedFlags) {
        this.$hideKeyboard = betsPagerImpl;
        this.$viewState = titleState;
        this.$forceNavigateUp = function0;
        this.$contentViewModel = betsOverviewViewModel;
        this.$searchButtonDefaultText = string;
        this.$onSearchClick = function1;
        this.$onSearchNavigationWithLogin = function02;
        this.$onSearchNavigationWithSession = function03;
        this.$onBackNavigation = function04;
        this.$initialUrk = function12;
        this.$isInLim = function05;
        this.$selectedLeague = function06;
        this.$showSearchButton = bl;
        this.$toolbarBgColor = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Unlike ContentLambda, no gate runs here and the flags are fixed, so the composer's
        // incoming int does not influence what content receives.
        InboxModelImpl.content(this.$hideKeyboard, this.$viewState, this.$forceNavigateUp, this.$contentViewModel, this.$searchButtonDefaultText, this.$onSearchClick, this.$onSearchNavigationWithLogin, this.$onSearchNavigationWithSession, this.$onBackNavigation, this.$initialUrk, this.$isInLim, this.$selectedLeague, this.$showSearchButton, this.$toolbarBgColor, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
