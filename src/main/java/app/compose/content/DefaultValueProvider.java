/*
 * Supplies a value chosen by kind. Kind 0 yields DefaultColors.value, kind 1 builds the errors
 * serializer of SmsVerifyResultDataDto, and anything else returns InAppMessageBase.k().
 */
package app.compose.content;

import com.braze.models.inappmessage.InAppMessageBase;
import com.belmenix.app.entities.dto.SmsVerifyResultDataDto;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                float f = Defaults.value;
                return DefaultColors.value;
            }
            case 1: return SmsVerifyResultDataDto.createErrorsSerializer();
            default: return InAppMessageBase.k();
        }
    }
}
