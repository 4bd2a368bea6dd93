/*
 * Returns, per constructor id, the content items serializer (0), a fresh zero PackedValue (2),
 * Kotlin's Unit (3), or the result of a static call (1, 4 and every other id).
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.f1_2;
import com.belmenix.app.entities.dto.ForYouContentDto;
import ui.unit.PackedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForYouContentSupplier implements Function0 {
    public final int $id;

    public ForYouContentSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ForYouContentDto.contentItemsSerializer();
            case 1:
                return com.braze.managers.r_2.m();
            case 2:
                // Allocated per call, so invokes return equal content but not the same instance.
                return new PackedValue(0L);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return f1_2.d();
            default:
                return Braze.Companion.r();
        }
    }
}
