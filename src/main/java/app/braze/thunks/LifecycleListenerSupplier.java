/*
 * A no-argument function mapping caseIndex to one of five static calls: r_2.v, the view lifecycle
 * listener's j, the background preparer's o, a_2.l in the requests package, and the trigger data
 * store companion's d. The last of these serves index 4 and any out-of-range value.
 */
package app.braze.thunks;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class LifecycleListenerSupplier implements Function0 {
    public final int caseIndex;

    public LifecycleListenerSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.r_2.v();
            case 1:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 2:
                return BackgroundInAppMessagePreparer.o();
            case 3:
                return com.braze.requests.a_2.l();
            default:
                return TriggerDataStoreProvider$Companion.d();
        }
    }
}
