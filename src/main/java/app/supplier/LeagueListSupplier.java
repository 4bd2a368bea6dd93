/*
 * Chooses between LeagueListDto's serializer for id 0, a static call for id 1, and a call on the
 * Braze companion for every other id, evaluated afresh on each invoke.
 */
package app.supplier;

import com.braze.Braze;
import com.belmenix.app.entities.dto.LeagueListDto;

import kotlin.jvm.functions.Function0;

public final class LeagueListSupplier implements Function0 {
    public final int $id;

    public LeagueListSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return LeagueListDto.landaRioBetsSerializer();
            case 1:
                return com.braze.managers.u_2.a();
            default:
                return Braze.Companion.d();
        }
    }
}
