/*
 * Captures every argument of one InboxModelImpl.screen call: insets, a modifier, title state, a
 * view model, a string, eight callbacks, a boolean and two flag words. On invoke it makes that
 * call with the given composer, and the fields reach screen in constructor order whatever their
 * names.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ContentLambdaWithParams implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final WindowInsets $enabled;
    public final boolean $isSwipeEnabled;
    public final BetsOverviewViewModel $modifier;
    public final Modifier $onBack;
    public final Function0 $onLoginClick;
    public final Function0 $onNavigationClick;
    public final Function1 $onSecondaryActionClick;
    public final Function0 $onTertiaryActionClick;
    public final Function0 $onUserClick;
    public final Function0 $onPrimaryActionClick;
    public final Function0 $selectedTab;
    public final Function1 $shape;
    public final TitleState $style;
    public final String $viewModel;

    /**
     * Six of the callbacks are Function0 and two are Function1. One Function1 sits right after the
     * string and the other after the fourth Function0, matching screen's positions.
     */
    public ContentLambdaWithParams(WindowInsets backAction, Modifier modifier2, TitleState titleState, Function0 function0, BetsOverviewViewModel betsOverviewViewModel, String string, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, boolean bl, int changedFlags, int changedFlags1) {
        this.$enabled = backAction;
        this.$onBack = modifier2;
        this.$style = titleState;
        this.$onNavigationClick = function0;
        this.$modifier = betsOverviewViewModel;
        this.$viewModel = string;
        this.$shape = function1;
        this.$onLoginClick = function02;
        this.$onUserClick = function03;
        this.$onTertiaryActionClick = function04;
        this.$onSecondaryActionClick = function12;
        this.$selectedTab = function05;
        this.$onPrimaryActionClick = function06;
        this.$isSwipeEnabled = bl;
        // Two flag words are kept because screen takes a second one after the composer.
        this.$changed = changedFlags;
        this.$changed1 = changedFlags1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int must be a Number but plays no part in the flags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets bit 0 set, so 8 becomes 9; $changed1 is passed through
        // unchanged as the last argument.
        InboxModelImpl.screen(this.$enabled, this.$onBack, this.$style, this.$onNavigationClick, this.$modifier, this.$viewModel, this.$shape, this.$onLoginClick, this.$onUserClick, this.$onTertiaryActionClick, this.$onSecondaryActionClick, this.$selectedTab, this.$onPrimaryActionClick, this.$isSwipeEnabled, composer, ChangedFlags.update(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
