/*
 * Builds a value chosen by id. Id 0 creates a new Dimension of 48 on every call, and id 1 returns
 * what categoriesSerializer returns. Ids 2 and up return the results of static Braze calls.
 */
package app.compose.content;

import com.braze.Braze;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.belmenix.app.entities.dto.BettingOfferLeagueCategoriesDto;

import kotlin.jvm.functions.Function0;
import unit.Dimension;

public final class DefaultFactory2 implements Function0 {
    public final int id;

    public DefaultFactory2(int id) {
        this.id = id;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new Dimension(48);
            case 1:
                return BettingOfferLeagueCategoriesDto.categoriesSerializer();
            case 2:
                return BrazeActionParser.e();
            case 3:
                return com.braze.managers.r_2.j();
            // Ids 4 and above all reach this branch.
            default:
                return Braze.q();
        }
    }
}
