/*
 * Composes the bets overview column under a provided value. When the gate on the incoming int
 * passes, invoke pairs BasicColors.Black with HomeViewModel.local and wraps a new
 * ColumnContentLambda, built from all thirteen captures, in a composable lambda. It then hands
 * both to LocalsProvider.provide; otherwise only Letters.w runs.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.analytics.BasicColors;

import app.compose.content.AppConfigMapper;
import app.compose.content.HomeViewModel;

import composable.ComposableLambdaFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.HubInvoker;
import runtime.LocalValue;
import runtime.LocalsProvider;
import app.compose.letters.Letters;

public final class SheetLambda implements Function2 {
    public final BetsOverviewViewModel $betModeState;
    public final Function0 $initializeStandardContent;
    public final Function0 $tracker;
    public final TitleState $webViewState;
    public final boolean $firstInstallRewardBuilder;
    public final Function0 $onPlaceBetClick;
    public final Function1 $processAppInboxMessages;
    public final Function0 $forceNavigateUp;
    public final Function0 $isInTutorial;
    public final BetsPagerImpl $config;
    public final Function0 $onCancelClick;
    public final Function1 $onBetSelected;
    public final String $navUrl;

    /**
     * The parameter list mirrors ColumnContentLambda's constructor, and invoke forwards the
     * captures in this same order, so a change to one signature has to be made to the other.
     */
    public SheetLambda(BetsOverviewViewModel betsOverviewViewModel, Function0 function0, TitleState titleState, boolean bl, Function0 function02, Function1 function1, Function0 function03, Function0 function04, BetsPagerImpl betsPagerImpl, Function0 function05, Function0 function06, String string, Function1 function12) {
        this.$betModeState = betsOverviewViewModel;
        this.$forceNavigateUp = function0;
        this.$webViewState = titleState;
        this.$firstInstallRewardBuilder = bl;
        this.$initializeStandardContent = function02;
        this.$onBetSelected = function1;
        this.$onCancelClick = function03;
        this.$onPlaceBetClick = function04;
        this.$config = betsPagerImpl;
        this.$isInTutorial = function05;
        this.$tracker = function06;
        this.$navUrl = string;
        this.$processAppInboxMessages = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // An int of 2 gives the gate (0, false) and 3 gives (1, true).
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            HubInvoker hubInvoker = HomeViewModel.local;
            LocalValue colors = AppConfigMapper.provide(BasicColors.Black, hubInvoker);
            // This column lambda is built anew on each passing invoke; $webViewState and
            // $firstInstallRewardBuilder fill its title-state and boolean slots.
            ColumnContentLambda columnContent = new ColumnContentLambda(this.$betModeState, this.$forceNavigateUp, this.$webViewState, this.$firstInstallRewardBuilder, this.$initializeStandardContent, this.$onBetSelected, this.$onCancelClick, this.$onPlaceBetClick, this.$config, this.$isInTutorial, this.$tracker, this.$navUrl, this.$processAppInboxMessages);
            LocalsProvider.provide(colors, ComposableLambdaFactory.create(-282237418, columnContent, composer), composer, 56);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
