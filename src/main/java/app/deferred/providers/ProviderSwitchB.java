/*
 * Supplies one of four values on demand, picked by the construction-time selector. No result is
 * kept, so every invoke reaches the chosen static source afresh.
 */
package app.deferred.providers;

import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.belmenix.app.entities.dto.live.LiveEventDto;

import kotlin.jvm.functions.Function0;

public final class ProviderSwitchB implements Function0 {
    // Chooses which value this provider returns
    public final int selector;

    public ProviderSwitchB(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0, 1 and 2 map to LiveEventDto, the events source and the models source, in
        // that order.
        switch (this.selector) {
            case 0:
                return LiveEventDto.thirdLazyValue();
            case 1:
                return com.braze.events.a_2.k();
            case 2:
                return com.braze.models.a_2.b();
            // Every selector outside 0..2 returns this source, so an out-of-range value never
            // throws.
            default:
                return BrazeInAppMessageManager.x();
        }
    }
}
