/*
 * Runs one of two calls on a held object only when invoked, picked by the id given at
 * construction. Id 0 treats the object as a console message for the web chrome client helper a.
 * Any other id casts it to d_2 and passes it on.
 */
package callbacks;

import android.webkit.ConsoleMessage;

import com.braze.ui.BrazeWebViewActivity$createWebChromeClient$1;

import kotlin.jvm.functions.Function0;

public final class ConsoleLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ConsoleLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return BrazeWebViewActivity$createWebChromeClient$1.a((ConsoleMessage) this.f$0);
            default:
                return com.braze.requests.d_2.a((com.braze.requests.util.d_2) this.f$0);
        }
    }
}
