/*
 * Defers one of six argument-free static calls until invoke, picking it by the index fixed in the
 * constructor. Because the return type is Object, callers cast the result to whatever the chosen
 * call yields. Case 1, for example, returns the errors serializer of ValidationResultModelDto.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageBase;
import com.belmenix.app.entities.dto.ValidationResultModelDto;

import kotlin.jvm.functions.Function0;

public final class BranchCall implements Function0<Object> {
    public final int index;
    /**
     * No range check is made, so any index outside 0 to 4, negatives included, selects the default
     * case.
     */
    public BranchCall(int i) { index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return com.braze.communication.dust.h_2.c();
            }
            case 1: {
                return ValidationResultModelDto.errorsSerializer();
            }
            case 2: {
                return com.braze.managers.w_2.r();
            }
            case 3: {
                return InAppMessageBase.d();
            }
            case 4: {
                return com.braze.models.outgoing.d_2.a();
            }
            default: {
                return BrazeUser.L();
            }
        }
    }
}
