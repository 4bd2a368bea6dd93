/*
 * Produces one of three values on demand, chosen by kind: an AppTrackEventDto serializer for 0, a
 * BrazeNotificationUtils result for 1, and a Braze result for any other kind.
 */
package app.tracking;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.belmenix.app.entities.dto.web.AppTrackEventDto;

import kotlin.jvm.functions.Function0;

public final class TrackingFactory implements Function0 {
    // Selects which deferred value this factory produces.
    public final int kind;

    public TrackingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppTrackEventDto.createSerializer();
            case 1:
                return BrazeNotificationUtils.k0();
            default:
                return Braze.g();
        }
    }
}
