/*
 * Dispatches invoke on the id fixed at construction: id 0 returns the element serializer of
 * ForYouContentItemDto, id 3 builds a PackedValue of 0, and the others return what static calls
 * give.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.ui.BrazeWebViewClient;
import com.belmenix.app.entities.dto.ForYouContentItemDto;
import ui.unit.PackedValue;

import kotlin.jvm.functions.Function0;

public final class ForYouContentItemSupplier implements Function0 {
    public final int $id;

    public ForYouContentItemSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ForYouContentItemDto.elementSerializer();
            case 1:
                return BrazeWebViewClient.f();
            case 2:
                return com.braze.managers.r_2.r();
            case 3:
                // A new zero-valued PackedValue is built on each call, so results for id 3 are
                // distinct objects.
                return new PackedValue(0L);
            case 4:
                return com.braze.requests.framework.g_2.b();
            default:
                return Braze.Companion.a();
        }
    }
}
