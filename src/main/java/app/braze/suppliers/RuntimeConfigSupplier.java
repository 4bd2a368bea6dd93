/*
 * Applies one of five actions to a single captured value, with kind deciding both the action and
 * the type that value is cast to. Kinds 0 and 3 and the default branch return the result of a
 * static call, while kinds 1 and 2 act on the value for its side effect and return Unit.INSTANCE.
 */
package app.braze.suppliers;

import app.viewmodels.SettingsViewModel;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;
import com.braze.events.InAppMessageEvent;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.actions.ActionTrigger;

import app.events.SettingsNavigation;

public final class RuntimeConfigSupplier implements Function0 {
    public final int kind;
    public final Object value;

    public RuntimeConfigSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RuntimeAppConfigurationProvider.a((BrazeConfig) this.value);
            case 1:
                ((SettingsViewModel) this.value).accept(SettingsNavigation.OpenBiometricAuthSettings.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((ActionTrigger) this.value).trigger();
                return Unit.INSTANCE;
            case 3:
                // Here value must be a Set; because the cast uses the raw type, element types are
                // not checked at this point.
                return SdkMetadataDataStoreProvider$Companion.b((Set) this.value);
            default:
                return Braze.n1((InAppMessageEvent) this.value);
        }
    }
}
