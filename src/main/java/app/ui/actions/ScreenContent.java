/*
 * Composable content lambda that forwards its captured screen state, modifier, two callbacks and
 * window insets to StateScaffold.renderState whenever it is called with a Composer and an Integer,
 * then returns Unit. All inputs are fixed at construction; only the composer changes from call to
 * call.
 */
package app.ui.actions;

import app.viewmodels.CountryViewModel;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContent implements Function2 {
    public final CountryViewModel.CountryScreenState state;
    public final Modifier scope;
    public final Function1 onEvent;
    public final Function1 onAction;
    public final WindowInsets theme;

    public ScreenContent(CountryViewModel.CountryScreenState state, Modifier scope, Function1 onEvent, Function1 onAction, WindowInsets theme, int flags) {
        this.state = state;
        this.scope = scope;
        this.onEvent = onEvent;
        this.onAction = onAction;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The cast on the line above throws if the second argument is null or not an Integer.
        // Apart from that check, its value is not read, and the change value is a constant.
        int changed = ChangedFlags.a(49);
        StateScaffold.renderState(state, scope, onEvent, onAction, theme, composer, changed);
        return Unit.INSTANCE;
    }
}
