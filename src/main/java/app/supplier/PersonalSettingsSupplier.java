/*
 * Chooses by constructor id between PersonalSettingsDto's quote formats serializer (0) and two
 * static calls (1, and any other id), re-evaluating the chosen branch on every invoke.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.PersonalSettingsDto;

import kotlin.jvm.functions.Function0;

public final class PersonalSettingsSupplier implements Function0 {
    public final int $id;

    public PersonalSettingsSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return PersonalSettingsDto.quoteFormatsSerializer();
            case 1:
                return k2_2.P();
            default:
                return Braze.Companion.g();
        }
    }
}
