/*
 * Runs one of five calls on a held object only when invoked, picked by the id given at
 * construction. Ids 0 to 3 treat it as a string for b_2's b, the action parser's d, the in-app
 * listener's a and b2_2's a. Any higher id treats it as an r_2 and calls r_2's c. The cast runs
 * only on invoke, so a mismatched object fails then.
 */
package calls;

import com.braze.managers.r_2;
import com.braze.storage.b2_2;
import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class StringLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ StringLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                return com.braze.enums.b_2.b((String) obj);
            case 1:
                return BrazeActionParser.d((String) obj);
            case 2:
                return DefaultInAppMessageWebViewClientListener.a((String) obj);
            case 3:
                return b2_2.a((String) obj);
            default:
                return r_2.c((r_2) obj);
        }
    }
}
