/*
 * Maps an index to one of seven argument-free actions that run on invoke. Five of them return the
 * result of a static call, and two only read a static field and return null.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.managers.z0_2;
import com.braze.models.inappmessage.InAppMessageSlideup;

import f1.p4_2;
import f1.w0_2;

import kotlin.jvm.functions.Function0;

public final class NoArgSelectCall implements Function0<Object> {
    public final int index;
    public NoArgSelectCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.a();
            case 1: return com.braze.events.a_2.d0();
            case 2: return z0_2.a();
            case 3: return InAppMessageSlideup.m();
            case 4: {
                // Reads the static field only; the result is always null.
                p4_2 ignored = s1.m_2.a;
                return null;
            }
            case 5: return BrazeUser.e();
            // The default repeats the pattern of case 4 with a different static field, so index 6
            // and any index outside 0 to 5 also return null.
            default: {
                w0_2 ignored = z5.a_2.a;
                return null;
            }
        }
    }
}
