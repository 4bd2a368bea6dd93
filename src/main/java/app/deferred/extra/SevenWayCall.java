/*
 * Defers one of seven no-argument static calls until invoke, choosing by the stored index. Each
 * case returns its call's result directly, with nothing done before or after the call.
 */
package app.deferred.extra;

import com.braze.BrazeUser;
import com.braze.models.FeatureFlag;
import com.braze.storage.r1_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class SevenWayCall implements Function0<Object> {
    public final int index;
    public SevenWayCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.e();
            case 1: return com.braze.events.a_2.f();
            case 2: return FeatureFlag.d();
            case 3: return BrazeInAppMessageManager.Q();
            case 4: return r1_2.b();
            case 5: return BrazeUser.N();
            // No bounds check exists, so any index outside 0 to 5 runs this last call instead of
            // failing.
            default: return com.braze.communication.g_2.a();
        }
    }
}
