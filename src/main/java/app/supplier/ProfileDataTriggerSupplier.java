/*
 * Dispatches invoke on the constructor id across six branches: ProfileDataDto's element serializer
 * (0), a new SportIdMapper (2), the ProfileDefaults singleton (4), and static-call results for 1,
 * 3 and any other id.
 */
package app.supplier;

import app.defaults.ProfileDefaults;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.ProfileDataDto;

import kotlin.jvm.functions.Function0;

import mapping.SportIdMapper;

public final class ProfileDataTriggerSupplier implements Function0 {
    public final int $id;

    public ProfileDataTriggerSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ProfileDataDto.elementSerializer();
            case 1:
                return com.braze.triggers.managers.f_2.m();
            case 2:
                // A separate mapper is built on each call rather than reused.
                return new SportIdMapper();
            case 3:
                return k2_2.h();
            case 4:
                return ProfileDefaults.INSTANCE;
            default:
                return BrazeActivityLifecycleCallbackListener.g();
        }
    }
}
