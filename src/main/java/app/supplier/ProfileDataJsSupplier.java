/*
 * Maps the id given at construction to invoke's result: ProfileDataDto's entry serializer for 0,
 * static-call results for 1 to 3, and the shared ScriptDefaults singleton for any other id.
 */
package app.supplier;

import app.defaults.ScriptDefaults;

import com.braze.storage.k2_2;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.belmenix.app.entities.dto.ProfileDataDto;

import kotlin.jvm.functions.Function0;

public final class ProfileDataJsSupplier implements Function0 {
    public final int $id;

    public ProfileDataJsSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return ProfileDataDto.entrySerializer();
            case 1:
                return com.braze.triggers.managers.f_2.n();
            case 2:
                return UserJavascriptInterfaceBase.b();
            case 3:
                return k2_2.c();
            // Every id outside 0 to 3 gets this same instance.
            default:
                return ScriptDefaults.INSTANCE;
        }
    }
}
