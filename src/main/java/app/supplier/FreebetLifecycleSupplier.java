/*
 * Returns, by constructor id, the events list serializer of FreebetDto (0), a new
 * androidx.lifecycle r0_2 object (1), MarketDto's outcomes serializer (2), or static-call results
 * (3, 4, 5 and any other id).
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.FreebetDto;
import com.belmenix.app.entities.dto.prematch.MarketDto;

import kotlin.jvm.functions.Function0;

public final class FreebetLifecycleSupplier implements Function0 {
    public final int $id;

    public FreebetLifecycleSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FreebetDto.eventsListSerializer();
            case 1:
                // Constructed on each invoke, so two calls never hand out the same instance.
                return new androidx.lifecycle.r0_2();
            case 2:
                return MarketDto.outcomesSerializer();
            case 3:
                return com.braze.managers.r_2.n();
            case 4:
                return com.braze.requests.g_2.l();
            case 5:
                return com.braze.storage.h0_2.b();
            default:
                return Braze.Companion.h();
        }
    }
}
