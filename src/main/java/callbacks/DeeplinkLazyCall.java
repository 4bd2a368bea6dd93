/*
 * Runs one of two calls on a held object only when invoked, picked by the id given at
 * construction. Any id other than 0 casts the object to a_2 for f_2's b. The cast happens on
 * invoke, so a wrong type fails then, not when the object is built.
 */
package callbacks;

import com.braze.IBrazeDeeplinkHandler;
import com.braze.ui.BrazeDeeplinkHandler;

import kotlin.jvm.functions.Function0;

public final class DeeplinkLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DeeplinkLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((BrazeDeeplinkHandler.Companion) null).a((IBrazeDeeplinkHandler) this.f$0);
            default:
                return com.braze.requests.framework.f_2.b((com.braze.models.response.a_2) this.f$0);
        }
    }
}
