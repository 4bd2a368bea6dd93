/*
 * Selects by index among six argument-free static calls and runs the chosen one only when invoke
 * is called, returning its result as Object. Case 1 gives the text-list serializer of
 * TrustItemDto.
 */
package app.deferred;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.outgoing.BrazeProperties;
import com.belmenix.app.entities.dto.TrustItemDto;

import kotlin.jvm.functions.Function0;

public final class RouteCall implements Function0<Object> {
    public final int index;

    public RouteCall(int index) { this.index = index; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.h_2.b();
            case 1: return TrustItemDto.textListSerializer();
            case 2: return com.braze.managers.w_2.q();
            case 3: return InAppMessageBase.g();
            case 4: return BrazeProperties.d();
            // Index 5 and every index outside 0 to 4, negatives included, fall through to this
            // call.
            default: return com.braze.storage.p_2.b();
        }
    }
}
