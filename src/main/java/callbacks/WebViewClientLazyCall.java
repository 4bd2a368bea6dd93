/*
 * Runs a call on a held string only when invoked: id 0 goes to the web view client helper a and
 * any other id to e1_2's a. The constructor takes the string first and the id second.
 */
package callbacks;

import com.braze.storage.e1_2;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;

import kotlin.jvm.functions.Function0;

public final class WebViewClientLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String f$0;

    public /* synthetic */ WebViewClientLazyCall(String str, int i) {
        this.$r8$classId = i;
        this.f$0 = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return BrazeWebViewActivity$createWebViewClient$1.a(this.f$0);
            default:
                return e1_2.a(this.f$0);
        }
    }
}
