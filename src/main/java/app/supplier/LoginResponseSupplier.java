/*
 * Dispatches on the constructor id: 0 gives LoginResponseDto's child serializer, 1 and 2 call
 * static methods, and every other id returns the Release constant of EnvironmentType.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.LoginResponseDto;
import app.debug2.EnvironmentType;

import kotlin.jvm.functions.Function0;

public final class LoginResponseSupplier implements Function0 {
    public final int $id;

    public LoginResponseSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return LoginResponseDto.childSerializer();
            case 1:
                return com.braze.triggers.managers.c_2.a();
            case 2:
                return Braze.Companion.k();
            // Unmatched ids, including negatives, resolve to Release instead of failing.
            default:
                return EnvironmentType.Release;
        }
    }
}
