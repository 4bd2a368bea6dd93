/*
 * Kotlin no-argument function whose id, chosen once in the constructor, selects the returned
 * value: the child serializer for 0, and static-call results for 1, 2 and any other id.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.ui.BrazeWebViewClient;
import com.belmenix.app.entities.dto.ForYouContentItemDto;

import kotlin.jvm.functions.Function0;

public final class ForYouContentItemWebSupplier implements Function0 {
    public final int $id;

    public ForYouContentItemWebSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ForYouContentItemDto.childSerializer();
            case 1:
                return BrazeWebViewClient.c();
            case 2:
                return com.braze.managers.r_2.x();
            // Covers ids below 0 or above 2.
            default:
                return Braze.Companion.p();
        }
    }
}
