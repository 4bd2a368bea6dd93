/*
 * A no-argument callback whose behaviour is fixed by the integer it is built with. Invoke switches
 * on kind and returns the result of one static or companion call, so one class serves as several
 * different suppliers.
 */
package actions;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.support.DateTimeUtils;
import com.braze.ui.actions.brazeactions.steps.BaseBrazeActionStep$Companion$runOnUser$1;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.views.InAppMessageSlideupView;

import kotlin.jvm.functions.Function0;

public final class ActionThunk implements Function0 {
    public final int kind;

    public ActionThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return DateTimeUtils.a();
            }
            case 3: {
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            }
            case 2: {
                return InAppMessageSlideupView.c();
            }
            case 1: {
                return DefaultInAppMessageViewWrapper.p();
            }
            // Kind 0 has no body and falls out of the switch to the shared return below. Any kind
            // outside 0 to 3 takes the default branch.
            case 0: 
        }
        return BaseBrazeActionStep$Companion$runOnUser$1.a();
    }
}
