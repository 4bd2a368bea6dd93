/*
 * Chooses, from the id given at construction, what invoke hands back: id 0 the live events
 * serializer of ForYouRecommendedEventsDto, ids 1 to 3 and every other id the results of static
 * calls.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto;

import kotlin.jvm.functions.Function0;

public final class ForYouRecommendedRequestSupplier implements Function0 {
    public final int $id;

    public ForYouRecommendedRequestSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ForYouRecommendedEventsDto.liveEventsSerializer();
            case 1:
                return com.braze.managers.r_2.g();
            case 2:
                return com.braze.requests.f_2.d();
            case 3:
                return com.braze.requests.framework.g_2.h();
            default:
                return Braze.Companion.v();
        }
    }
}
