/*
 * Returns, by the id fixed in the constructor, the groups serializer of LiveGroupedAndUpcomingsDto
 * for 0, and for 1, 2 and any other id whatever the listed static methods produce.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.LiveGroupedAndUpcomingsDto;

import kotlin.jvm.functions.Function0;

public final class LiveGroupedSupplier implements Function0 {
    public final int $id;

    public LiveGroupedSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return LiveGroupedAndUpcomingsDto.createGroupsSerializer();
            case 1:
                return com.braze.managers.v_2.a();
            case 2:
                return com.braze.requests.w_2.d();
            default:
                return Braze.Companion.w();
        }
    }
}
