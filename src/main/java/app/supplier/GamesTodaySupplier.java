/*
 * Returns the sports serializer of GamesTodayDto for id 0, PreMatchDto's child serializer for id
 * 1, and static-call results for id 2 and any id outside 0 to 2.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.GamesTodayDto;
import com.belmenix.app.entities.dto.prematch.PreMatchDto;

import kotlin.jvm.functions.Function0;

public final class GamesTodaySupplier implements Function0 {
    public final int $id;

    public GamesTodaySupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return GamesTodayDto.sportsSerializer();
            case 1:
                return PreMatchDto.childSerializer();
            case 2:
                return com.braze.requests.i_2.n();
            default:
                return Braze.Companion.x();
        }
    }
}
