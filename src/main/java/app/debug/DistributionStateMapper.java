/*
 * Counterpart of DebugToggleMapper for the store picker. It builds a new DistributionState from
 * the selected store and the captured enabled flag, then passes that state to onChange.
 */
package app.debug;

import app.sdk.DistributionStore;

import app.viewmodels.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DistributionStateMapper implements Function1 {
    public final Function1 onChange;
    public final DebugSettingsViewModel.DistributionState info;

    public DistributionStateMapper(Function1 function1, DebugSettingsViewModel.DistributionState distributionState) {
        this.onChange = function1;
        this.info = distributionState;
    }

    @Override
    public final Object invoke(Object obj) {
        DistributionStore distributionStore = (DistributionStore) obj;
        DebugSettingsViewModel.DistributionState distributionState = this.info;
        // The enabled flag is kept from the captured state, so picking a store never changes it.
        boolean enabled = distributionState.enabled;
        this.onChange.invoke(new DebugSettingsViewModel.DistributionState(distributionStore, enabled));
        return Unit.INSTANCE;
    }
}
