/*
 * Calls InboxModelImpl.content inside a gate on the incoming int, with a modifier built from
 * captured window insets. The call has the same argument layout as the one in
 * ContentWrapperLambda. Here, though, the first argument comes from the view model's pager rather
 * than a capture, and the modifier is derived rather than captured.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;
import layout.ModifierFactory;

import androidx.compose.ui.Modifier;
import app.compose.letters.Letters;

public final class ContentLambda implements Function2 {
    public final WindowInsets $boxModifier;
    public final BetsOverviewViewModel $error;
    public final TitleState $onBack;
    public final Function0 $onCloseClick;
    public final Function0 $onPrimaryButtonClick;
    public final String $onSecondaryButtonClick;
    public final Function1 $onTabSelected;
    public final Function0 $onUserLongClick;
    public final Function0 $uiState;
    public final Function1 $viewModel;
    public final boolean $viewState;
    public final Function0 $onTertiaryButtonClick;
    public final Function0 $onRetryClick;

    public ContentLambda(WindowInsets backAction, BetsOverviewViewModel betsOverviewViewModel, TitleState titleState, Function0 function0, String string, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function1 function12, Function0 function05, Function0 function06, boolean bl) {
        this.$boxModifier = backAction;
        this.$error = betsOverviewViewModel;
        this.$onBack = titleState;
        this.$onCloseClick = function0;
        this.$onSecondaryButtonClick = string;
        this.$onTabSelected = function1;
        this.$onPrimaryButtonClick = function02;
        this.$onTertiaryButtonClick = function03;
        this.$onRetryClick = function04;
        this.$viewModel = function12;
        this.$onUserLongClick = function05;
        this.$uiState = function06;
        this.$viewState = bl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int n = ((Number)obj2).intValue();
        // This is the same gate as in the other screen lambdas: an int of 3 passes (1, true) and 2
        // passes (0, false). On false, only Letters.w runs and invoke returns at once.
        if (!Letters.B(composer, n & 1, (n & 3) != 2)) {
            Letters.w(composer);
            return Unit.INSTANCE;
        }
        // The insets captured as $boxModifier are applied to a fresh Modifier.Companion chain on
        // every call.
        Modifier boxModifier = ModifierFactory.apply(Modifier.Companion, this.$boxModifier);
        BetsOverviewViewModel betsOverviewViewModel = this.$error;
        // The view model fills the first slot through its pager and also the fourth slot. The
        // flags are passed as a literal 0 rather than derived from the incoming int.
        InboxModelImpl.content(betsOverviewViewModel.pager, this.$onBack, this.$onCloseClick, betsOverviewViewModel, this.$onSecondaryButtonClick, this.$onTabSelected, this.$onPrimaryButtonClick, this.$onTertiaryButtonClick, this.$onRetryClick, this.$viewModel, this.$onUserLongClick, this.$uiState, this.$viewState, boxModifier, composer, 0);
        return Unit.INSTANCE;
    }
}
