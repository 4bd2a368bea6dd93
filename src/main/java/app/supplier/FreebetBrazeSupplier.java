/*
 * Maps the constructor id to invoke's result over seven branches: id 0 returns the leagues list
 * serializer of FreebetDto, id 2 Kotlin's Unit, and ids 1, 3, 4, 5 plus every unmatched id the
 * results of static calls.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.FreebetDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FreebetBrazeSupplier implements Function0 {
    public final int $id;

    public FreebetBrazeSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FreebetDto.leaguesListSerializer();
            case 1:
                return com.braze.managers.r_2.p();
            case 2:
                return Unit.INSTANCE;
            case 3:
                return com.braze.requests.f_2.m();
            case 4:
                return com.braze.requests.framework.g_2.e();
            case 5:
                return com.braze.storage.h0_2.a();
            default:
                return Braze.Companion.o();
        }
    }
}
