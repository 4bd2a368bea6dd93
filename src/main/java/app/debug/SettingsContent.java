/*
 * Composable content that captures a token state, a change callback and a modifier, and passes
 * them to DebugMenuScreenKt.HuaweiPushSection on each invoke.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.viewmodels.DebugSettingsViewModel;

import state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SettingsContent implements Function2 {
    public final DebugSettingsViewModel.TokenState fieldState;
    public final Function1 onChange;
    public final Modifier modifier;

    /**
     * The changed argument is dropped; invoke passes ChangedFlags.update(1) rather than reusing
     * it.
     */
    public SettingsContent(DebugSettingsViewModel.TokenState fieldState, Function1 onChange, Modifier modifier, int changed) {
        this.fieldState = fieldState;
        this.onChange = onChange;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming flags were unboxed and ignored just before this call.
        DebugMenuScreenKt.HuaweiPushSection(this.fieldState, this.onChange, this.modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
