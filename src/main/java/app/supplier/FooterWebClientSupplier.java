/*
 * Picks the value returned by invoke from the id stored at construction; id 0 yields the trusts
 * serializer, id 3 yields Kotlin's Unit, and ids 1, 2, 4 and any other id delegate to static
 * methods.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.f1_2;
import com.braze.ui.BrazeWebViewClient;
import com.belmenix.app.entities.dto.FooterDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterWebClientSupplier implements Function0 {
    public final int $id;

    public FooterWebClientSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return FooterDto.trustsSerializer();
            case 1:
                return com.braze.triggers.managers.a_2.b();
            case 2:
                return BrazeWebViewClient.a();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return f1_2.a();
            default:
                return Braze.D();
        }
    }
}
