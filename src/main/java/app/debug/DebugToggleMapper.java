/*
 * Turns a switch's new Boolean into a fresh DistributionState and passes it to onChange. The new
 * state keeps the captured store and replaces only the enabled flag.
 */
package app.debug;

import app.sdk.DistributionStore;

import app.viewmodels.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DebugToggleMapper implements Function1 {
    public final Function1 onChange;
    /**
     * Captured state whose store is carried into every new value, so toggling never changes the
     * selected store.
     */
    public final DebugSettingsViewModel.DistributionState info;

    public DebugToggleMapper(Function1 function1, DebugSettingsViewModel.DistributionState distributionState) {
        this.onChange = function1;
        this.info = distributionState;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = (Boolean) obj;
        DebugSettingsViewModel.DistributionState distributionState = this.info;
        DistributionStore store = distributionState.store;
        this.onChange.invoke(new DebugSettingsViewModel.DistributionState(store, z));
        return Unit.INSTANCE;
    }
}
