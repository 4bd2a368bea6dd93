/*
 * Selects, by the id given at construction, which value invoke returns: the certificates
 * serializer for id 0, Kotlin's Unit for id 2, and static-call results otherwise.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterBrazeSupplier implements Function0 {
    public final int $id;

    public FooterBrazeSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.certificatesSerializer();
            case 1:
                return com.braze.managers.r_2.c();
            // Unit carries no data, so a caller built with id 2 gets nothing usable back.
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.requests.d_2.b();
            default:
                return Braze.v0();
        }
    }
}
