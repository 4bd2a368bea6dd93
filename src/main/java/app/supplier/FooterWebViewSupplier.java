/*
 * Returns, by constructor id, the disclaimer serializer for 0, Kotlin's Unit for 1 and 3, and
 * static-call results for 2 and every unmatched id.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterWebViewSupplier implements Function0 {
    public final int $id;

    public FooterWebViewSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.disclaimerSerializer();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return BrazeWebViewActivity$createWebViewClient$1.b();
            case 3:
                return Unit.INSTANCE;
            // No id is rejected: values outside 0 to 3 fall through to this call.
            default:
                return Braze.z1();
        }
    }
}
