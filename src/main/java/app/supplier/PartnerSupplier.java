/*
 * Returns the logos serializer of PartnerDto for id 0, and for id 1 and all other ids the results
 * of static calls, chosen by the id set at construction.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.PartnerDto;

import kotlin.jvm.functions.Function0;

public final class PartnerSupplier implements Function0 {
    public final int $id;

    public PartnerSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return PartnerDto.logosSerializer();
            case 1:
                return k2_2.O();
            default:
                return Braze.Companion.y();
        }
    }
}
