/*
 * Two-way switch on the constructor id: 0 returns the error list serializer of
 * PersonalSettingsUpdateResponseDto, and any other value, negative ids included, returns a
 * static-call result.
 */
package app.supplier;

import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.PersonalSettingsUpdateResponseDto;

import kotlin.jvm.functions.Function0;

public final class PersonalSettingsUpdateSupplier implements Function0 {
    public final int $id;

    public PersonalSettingsUpdateSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return PersonalSettingsUpdateResponseDto.errorListSerializer();
            default:
                return k2_2.S();
        }
    }
}
