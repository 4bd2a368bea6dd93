/*
 * Runs a call on a held string only when invoked: id 0 passes it to the interface helper g, and
 * any other id passes it to l_2's b. The constructor takes the string first and the id second.
 */
package callbacks;

import com.braze.requests.l_2;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function0;

public final class RequestLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;

    public /* synthetic */ RequestLazyCall(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return UserJavascriptInterfaceBase.g(this.f$0);
            default:
                return l_2.b(this.f$0);
        }
    }
}
