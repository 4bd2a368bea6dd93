/*
 * Runs one of three actions only when invoked, picked by the id given at construction. Id 0 passes
 * a URI to the web client helper g, and id 1 passes a throwable to r_2's b. Any higher id runs the
 * held zero-argument function, drops its result and returns Unit.
 */
package callbacks;

import android.net.Uri;

import com.braze.ui.BrazeWebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebClientLazyCall implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ WebClientLazyCall(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return BrazeWebViewClient.g((Uri) this.f$0);
            case 1:
                return com.braze.managers.r_2.b((Throwable) this.f$0);
            default:
                ((Function0) this.f$0).invoke();
                return Unit.INSTANCE;
        }
    }
}
