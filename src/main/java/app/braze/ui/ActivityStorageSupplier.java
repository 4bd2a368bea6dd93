/*
 * Function0 that uses kind to pick one of three actions, each casting the single stored argument
 * to the type that branch needs. The first two return the called method's result, and the third
 * passes a fixed action to a callback.
 */
package app.braze.ui;

import android.app.Activity;

import com.braze.storage.y1_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events.SmsVerificationAction;

public final class ActivityStorageSupplier implements Function0 {
    /**
     * Untyped so one class can serve every branch; its runtime type must match kind, or the cast
     * throws ClassCastException when invoke runs rather than at construction.
     */
    public final Object argument;
    public final int kind;

    public ActivityStorageSupplier(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.O((Activity) argument);
            case 1:
                return y1_2.c((String) argument);
            // Any kind other than 0 or 1 lands here, so argument must be a Function1; it receives
            // the RequestNewSmsCode singleton, and its return value is dropped in favour of Unit.
            default:
                {
                    ((Function1) argument).invoke(SmsVerificationAction.RequestNewSmsCode.instance);
                    return Unit.INSTANCE;
                }
        }
    }
}
