/*
 * Kotlin no-argument function returning the upcoming serializer of LiveGroupedAndUpcomingsDto for
 * id 0 and static-call results otherwise; the id cannot change after construction, so each
 * instance keeps to one branch.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.LiveGroupedAndUpcomingsDto;

import kotlin.jvm.functions.Function0;

public final class LiveGroupedBrazeSupplier implements Function0 {
    public final int $id;

    public LiveGroupedBrazeSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return LiveGroupedAndUpcomingsDto.createUpcomingSerializer();
            case 1:
                return com.braze.requests.x_2.l();
            default:
                return Braze.Companion.z();
        }
    }
}
