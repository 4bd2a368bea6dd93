/*
 * Installs a login back handler on the ScreenNavigator when invoked, but only if the flag captured
 * at construction was true; otherwise invoke does nothing.
 */
package app.main;

import app.compose.content.LoginBackHandler;

import app.main2.ScreenNavigator;

import app.viewmodels.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredSendAction implements Function0 {

    public final boolean enabled;

    public final ScreenNavigator navigator;

    public final LoginViewModel viewModel;

    public DeferredSendAction(final boolean pB, final ScreenNavigator pScreenNavigator, final LoginViewModel pLoginViewModel) {
        enabled = pB;
        navigator = pScreenNavigator;
        viewModel = pLoginViewModel;
    }

    @Override
    public final Object invoke() {
        // Each enabled call builds a fresh LoginBackHandler from the value 1 and the view model,
        // and hands it to setBackHandler.
        if (enabled) {
            final LoginBackHandler loginBackHandler = new LoginBackHandler(1, viewModel);
            navigator.setBackHandler(loginBackHandler);
        }

        return Unit.INSTANCE;
    }

}
