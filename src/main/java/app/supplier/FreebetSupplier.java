/*
 * Kotlin no-argument function keyed by the id set at construction: id 0 gives the sports list
 * serializer, id 2 gives Unit, and ids 1, 3 and all others return static-call results.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.FreebetDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreebetSupplier implements Function0 {
    public final int $id;

    public FreebetSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FreebetDto.sportsListSerializer();
            case 1:
                return com.braze.managers.r_2.u();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.requests.f_2.l();
            default:
                return Braze.Companion.s();
        }
    }
}
