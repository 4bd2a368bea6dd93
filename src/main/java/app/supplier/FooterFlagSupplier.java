/*
 * Returns, per constructor id, the navigation items serializer from FooterDto, the Kotlin Unit
 * singleton, or a static-call result; the same id gives the same branch on every invoke.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.f1_2;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterFlagSupplier implements Function0 {
    public final int $id;

    public FooterFlagSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.navigationItemsSerializer();
            // Ids 1 and 2 lead to the same Unit result.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return f1_2.b();
            default:
                return Braze.Companion.n();
        }
    }
}
