/*
 * Maps id to a value. Id 0 yields Boolean.TRUE, id 3 yields Unit and id 1 returns what
 * betDtoListSerializer returns. Ids 2, 4 and above return the results of static Braze calls,
 * evaluated on each invoke.
 */
package app.compose.content;

import com.braze.ui.inappmessage.utils.InAppMessageViewUtils;
import com.belmenix.app.entities.dto.BetsPageDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import measure.LayoutSpacing;

public final class DefaultValueProvider2 implements Function0 {
    public final int id;

    public DefaultValueProvider2(int id) {
        this.id = id;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                LayoutSpacing spacing = SpacingDefaults.SPACING;
                return Boolean.TRUE;
            case 1:
                return BetsPageDto.betDtoListSerializer();
            case 2:
                return com.braze.managers.r_2.i();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return InAppMessageViewUtils.a();
            // Ids 5 and above all take this branch.
            default:
                return com.braze.storage.b_2.b();
        }
    }
}
