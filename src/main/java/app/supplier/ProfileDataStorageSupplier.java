/*
 * Returns, per constructor id, ProfileDataDto's item serializer (0), static-call results (1, 2),
 * or the StorageDefaults singleton for every other id, negatives included.
 */
package app.supplier;

import app.defaults.StorageDefaults;

import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.ProfileDataDto;

import kotlin.jvm.functions.Function0;

public final class ProfileDataStorageSupplier implements Function0 {
    public final int $id;

    public ProfileDataStorageSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ProfileDataDto.itemSerializer();
            case 1:
                return com.braze.managers.w_2.n();
            case 2:
                return k2_2.b();
            // The only branch here that hands back the same object on each call.
            default:
                return StorageDefaults.INSTANCE;
        }
    }
}
