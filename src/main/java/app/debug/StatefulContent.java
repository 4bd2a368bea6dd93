/*
 * Composable lambda that renders the tracking settings section. It forwards the captured tracking
 * state, content callback and modifier to DebugMenuScreenKt.TrackingSettingsSection.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.state.ChangedFlags;

import androidx.compose.ui.Modifier;

import app.viewmodels.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContent implements Function2 {
    public final DebugSettingsViewModel.TrackingsEnabled state;
    /**
     * Two-argument callback handed to the section as is.
     */
    public final Function2 content;
    public final Modifier theme;

    public StatefulContent(DebugSettingsViewModel.TrackingsEnabled trackingState, Function2 function2, Modifier modifier, int i) {
        this.state = trackingState;
        this.content = function2;
        this.theme = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are discarded and replaced by updateChangedFlags(1) on every call.
        int changed = ChangedFlags.updateChangedFlags(1);
        DebugMenuScreenKt.TrackingSettingsSection(this.state, this.content, this.theme, composer, changed);
        return Unit.INSTANCE;
    }
}
