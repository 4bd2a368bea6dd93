/*
 * Kotlin no-argument function returning the upcoming events serializer for id 0 and static-call
 * results for ids 1, 2 and any other; the id is final, so one instance always takes one branch.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto;

import kotlin.jvm.functions.Function0;

public final class ForYouRecommendedSupplier implements Function0 {
    public final int $id;

    public ForYouRecommendedSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ForYouRecommendedEventsDto.upcomingEventsSerializer();
            case 1:
                return com.braze.triggers.managers.a_2.a();
            case 2:
                return com.braze.requests.e_2.l();
            default:
                return Braze.Companion.t();
        }
    }
}
