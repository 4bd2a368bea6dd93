/*
 * Composable content that stores all arguments of the debug screen and calls
 * DebugMenuScreenKt.DebugMenuScreen with them on each invoke. These are the view state, the change
 * callback, two actions, a modifier, window insets and two flag ints.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.viewmodels.DebugSettingsViewModel;

import androidx.compose.foundation.layout.WindowInsets;

import state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenContent2 implements Function2 {
    public final DebugSettingsViewModel.DebugSettingsViewState state;
    public final Function1 onChange;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Modifier modifier;
    /**
     * Despite its name, this holds WindowInsets and is passed sixth to DebugMenuScreen.
     */
    public final WindowInsets backAction;
    public final int changed;
    public final int defaultFlags;

    public ScreenContent2(DebugSettingsViewModel.DebugSettingsViewState state, Function1 onChange, Function0 onFirstAction, Function0 onSecondAction, Modifier modifier, WindowInsets backAction, int changed, int defaultFlags) {
        this.state = state;
        this.onChange = onChange;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.modifier = modifier;
        this.backAction = backAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Unlike the other wrappers here, this keeps the caller's changed value and sets bit 0
        // before ChangedFlags.update; changed = 4 becomes 5. defaultFlags is passed unchanged as
        // the last argument.
        DebugMenuScreenKt.DebugMenuScreen(this.state, this.onChange, this.onFirstAction, this.onSecondAction, this.modifier, this.backAction, composer, ChangedFlags.update(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
