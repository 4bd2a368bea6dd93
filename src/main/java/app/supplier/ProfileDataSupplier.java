/*
 * Kotlin no-argument function that takes no id and returns ProfileDataDto's child serializer on
 * every invoke.
 */
package app.supplier;

import com.belmenix.app.entities.dto.ProfileDataDto;

import kotlin.jvm.functions.Function0;

public final class ProfileDataSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return ProfileDataDto.childSerializer();
    }
}
