/*
 * A no-argument function that applies one of four operations to its payload by caseIndex, casting
 * the payload to the type each branch expects.
 */
package app.braze.thunks;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.managers.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LifecycleSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public LifecycleSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index == 0) {
            return w_2.b((w_2) this.payload);
        }
        if (index == 1) {
            ((Function0) this.payload).invoke();
            return Unit.INSTANCE;
        }
        // Any index other than 0, 1 or 2 lands here.
        if (index != 2) {
            return BrazeActivityLifecycleCallbackListener.f((BrazeActivityLifecycleCallbackListener) this.payload);
        }
        return com.braze.storage.k2_2.a((com.braze.storage.k2_2) this.payload);
    }
}
