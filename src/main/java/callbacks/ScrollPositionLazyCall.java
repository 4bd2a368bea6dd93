/*
 * Runs one of three calls on a held object only when invoked, picked by the id given at
 * construction. Id 0 passes a string to the interface helper o, and any id above 1 passes an n_2
 * to h_2's a.
 */
package callbacks;

import com.braze.requests.h_2;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.belmenix.app.ui.compose.common.ScrollPosition;

import scroll.ListScrollState;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ScrollPositionLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                return UserJavascriptInterfaceBase.o((String) obj);
            case 1:
                ListScrollState scrollState = (ListScrollState) obj;
                // Index and offset are read when the call runs, so the result is the list's
                // position at invoke time, not at construction.
                return new ScrollPosition(scrollState.getIndex(), scrollState.getOffset());
            default:
                return h_2.a((com.braze.requests.n_2) obj);
        }
    }
}
