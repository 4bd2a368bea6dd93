/*
 * Returns BrazeConfigurationProvider.l() for kind 0, NotificationTrampolineActivity.f() for kind
 * 1, and Braze.D0() for any other kind; the kind is fixed at construction, so each instance keeps
 * calling the same method.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class TrampolineSupplier implements Function0 {
    public final int kind;

    public TrampolineSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.l();
            case 1:
                return NotificationTrampolineActivity.f();
            default:
                return Braze.D0();
        }
    }
}
