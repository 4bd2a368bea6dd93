/*
 * Runs a call on a held string only when invoked, picked by the id given at construction. Any id
 * other than 0 passes it to the in-app web view client listener's d. The constructor takes the
 * string before the id.
 */
package calls;

import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class DelayedLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;

    public /* synthetic */ DelayedLazyCall(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ((DelayedInitializationAnalyticsBehavior.Companion) null).a(this.f$0);
            default:
                return DefaultInAppMessageWebViewClientListener.d(this.f$0);
        }
    }
}
