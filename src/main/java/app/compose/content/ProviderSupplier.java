/*
 * Zero-argument supplier selected by kind. Kind 0 returns the StateProviders.Empty singleton, and
 * kind 1 returns the integer-list serializer from BettingSlipOutcomesDto. Kinds 2 to 4, and any
 * other value, return the results of static calls into Braze classes. Each invoke makes its call
 * again; nothing is cached.
 */
package app.compose.content;

import com.braze.Braze;
import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.belmenix.app.entities.dto.BettingSlipOutcomesDto;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public ProviderSupplier(int value) {
        this.kind = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StateProviders.Empty.INSTANCE;
            case 1:
                return BettingSlipOutcomesDto.intListSerializer();
            case 2:
                return BrazeDeeplinkHandler.a();
            case 3:
                return com.braze.managers.r_2.k();
            case 4:
                return DefaultInAppMessageWebViewClientListener.f();
            default:
                return Braze.r();
        }
    }
}
