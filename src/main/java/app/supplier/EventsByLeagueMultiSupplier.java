/*
 * Acts as a Kotlin no-argument function whose result is picked by the integer fixed at
 * construction: id 0 gives the serializer from EventsByLeagueDto, ids 1 to 3 call other static
 * factories, and each invoke evaluates its branch afresh with nothing cached.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.belmenix.app.entities.dto.EventsByLeagueDto;

import kotlin.jvm.functions.Function0;

public final class EventsByLeagueMultiSupplier implements Function0 {
    public final int $id;

    public EventsByLeagueMultiSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return EventsByLeagueDto.landaRioBetsSerializer();
            case 1:
                return DefaultInAppMessageWebViewClientListener.e();
            case 2:
                return com.braze.requests.d_2.d();
            case 3:
                return com.braze.requests.framework.g_2.j();
            // Reached by any id other than 0 to 3, negatives included, so no id is rejected.
            default:
                return Braze.N();
        }
    }
}
