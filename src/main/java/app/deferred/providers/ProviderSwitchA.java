/*
 * Supplies one of three values on demand, picked by the selector fixed at construction. Nothing is
 * cached, so each invoke calls the chosen static source again.
 */
package app.deferred.providers;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.belmenix.app.entities.dto.live.LiveEventDto;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitchA implements Function0 {
    // Chooses which value this provider returns
    public final int selector;

    public ProviderSwitchA(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 reads from LiveEventDto and 1 from com.braze.models.a_2.
        switch (this.selector) {
            case 0:
                return LiveEventDto.secondLazyValue();
            case 1:
                return com.braze.models.a_2.a();
            // Any other selector, including negatives and values above 1, falls through to this
            // branch.
            default:
                return BrazeInAppMessageManager.e();
        }
    }
}
