/*
 * Returns, when invoked, the result of one of three static calls chosen by the constructor's
 * index. Case 1 gives the apk serializer from SideloadedAppUpdateDataDto.
 */
package app.deferred;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.belmenix.app.entities.dto.SideloadedAppUpdateDataDto;

import kotlin.jvm.functions.Function0;

// Index-capture dispatcher: switches on the captured index.

public final class IndexedCall implements Function0<Object> {
    public final int index;

    public IndexedCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.d_2.a();
            case 1: return SideloadedAppUpdateDataDto.apkSerializer();
            // Index 2 and every other unmatched value, negatives included, fall through to this
            // call.
            default: return BrazeActivityLifecycleCallbackListener.i();
        }
    }
}
