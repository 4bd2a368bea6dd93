/*
 * Maps the constructor id to invoke's result: RegionDataDto's child serializer for 0, static-call
 * results for 1 to 3, and the shared RegionDefaults singleton for any other id, negatives
 * included.
 */
package app.supplier;

import app.defaults.RegionDefaults;

import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.RegionDataDto;

import kotlin.jvm.functions.Function0;

public final class RegionDataSupplier implements Function0 {
    public final int $id;

    public RegionDataSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return RegionDataDto.childSerializer();
            case 1:
                return com.braze.triggers.managers.f_2.c();
            case 2:
                return com.braze.managers.w_2.c();
            case 3:
                return k2_2.Q();
            default:
                return RegionDefaults.INSTANCE;
        }
    }
}
