/*
 * Maps the constructor id to the value invoke returns: id 0 gives the partners serializer, id 3
 * and anything outside 0 to 4 give Kotlin's Unit, and the remaining ids return static-call
 * results.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterUnitSupplier implements Function0 {
    public final int $id;

    public FooterUnitSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.partnersSerializer();
            case 1:
                return com.braze.coroutine.f_2.b();
            case 2:
                return com.braze.managers.r_2.y();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Braze.C1();
            // Unmatched ids, negatives too, end as Unit rather than an error.
            default:
                return Unit.INSTANCE;
        }
    }
}
