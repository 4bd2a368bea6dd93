/*
 * Kotlin no-argument function that returns one of four values chosen by the id passed to the
 * constructor; id 0 yields the pre-match events serializer and the rest delegate to static calls.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.belmenix.app.entities.dto.EventsByLeagueDto;

import kotlin.jvm.functions.Function0;

public final class EventsByLeagueSupplier implements Function0 {
    public final int $id;

    public EventsByLeagueSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return EventsByLeagueDto.preMatchEventsSerializer();
            case 1:
                return com.braze.managers.r_2.e();
            case 2:
                return DefaultInAppMessageWebViewClientListener.h();
            // Catches every id except 0, 1 and 2.
            default:
                return Braze.S();
        }
    }
}
