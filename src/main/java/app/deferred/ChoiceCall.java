/*
 * Runs one of six no-argument static calls on demand, selected by a fixed index, and hands back
 * the result as Object. Case 1 yields the calcInfoList serializer of TaxInfoDto.
 */
package app.deferred;

import com.braze.models.inappmessage.InAppMessageBase;
import com.belmenix.app.entities.dto.TaxInfoDto;

import kotlin.jvm.functions.Function0;

public final class ChoiceCall implements Function0<Object> {
    public final int index;
    public ChoiceCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.h_2.a();
            case 1: return TaxInfoDto.calcInfoListSerializer();
            case 2: return com.braze.triggers.managers.f_2.f();
            case 3: return com.braze.managers.w_2.a();
            case 4: return InAppMessageBase.f();
            // Index 5 and every index outside 0 to 4, negatives included, end up here.
            default: return com.braze.storage.p_2.e();
        }
    }
}
