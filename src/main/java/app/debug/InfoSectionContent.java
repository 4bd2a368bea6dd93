/*
 * Composable lambda that renders the debug menu's misc settings section. It forwards its captured
 * settings, change handler and modifier to DebugMenuScreenKt.MiscSettingsSection.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import app.state.ChangedFlags;

import androidx.compose.ui.Modifier;

import app.viewmodels.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InfoSectionContent implements Function2 {
    public final DebugSettingsViewModel.MiscSettings info;
    public final Function1 onChange;
    /**
     * Modifier passed through to the section unchanged.
     */
    public final Modifier theme;

    public InfoSectionContent(DebugSettingsViewModel.MiscSettings distributionState, Function1 function1, Modifier modifier, int i) {
        this.info = distributionState;
        this.onChange = function1;
        this.theme = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming flags are ignored; the section always receives a freshly computed
        // updateChangedFlags(1).
        int changed = ChangedFlags.updateChangedFlags(1);
        DebugMenuScreenKt.MiscSettingsSection(this.info, this.onChange, this.theme, composer, changed);
        return Unit.INSTANCE;
    }
}
