/*
 * Wraps one argument and one of two static calls behind Function0, with the call selected by kind
 * when invoke runs.
 */
package actions;

import com.braze.managers.d_2;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class SubscriptionThunk implements Function0 {
    public final Object arg;
    public final int kind;

    public SubscriptionThunk(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.braze.managers.g_2.b((d_2)this.arg);
            }
            // Kind 0 reaches the final return with arg cast to StepData, and every other kind
            // casts arg to d_2 instead. The argument's type must therefore match the kind given at
            // construction.
            case 0: 
        }
        return SetPushNotificationSubscriptionStep.a((StepData)this.arg);
    }
}
