/*
 * Callback with no arguments that uses the captured kind to pick one of six cases and casts the
 * captured source to match. Kind 0 reports whether a numeric state is above zero. Kind 3 runs the
 * given Function0 and returns Unit. Kinds 1, 2, 4 and the default return the result of a library
 * call on the source.
 */
package app.compose;

import android.os.Bundle;

import androidx.compose.runtime.State;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableBooleanSupplier implements Function0 {

    public final int kind;
    public final Object source;

    public SwitchableBooleanSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                State $this$alpha = (State) this.source;
                // Returns false for 0 and for negative values, and true for any positive value
                // such as 0.01. A NaN value also gives false, because NaN > 0 is false.
                return ((Number) $this$alpha.getValue()).floatValue() > 0.0F;
            }
            case 1: {
                com.braze.managers.j_2 session = (com.braze.managers.j_2) this.source;
                return com.braze.managers.j_2.a(session);
            }
            case 2: {
                Bundle extras = (Bundle) this.source;
                return BrazePushReceiver.Companion.r(extras);
            }
            case 3: {
                Function0 onUnHide = (Function0) this.source;
                // This is the only case that causes an effect rather than computing a value. It
                // runs the callback each time and always returns Unit.
                onUnHide.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                Braze braze = (Braze) this.source;
                return Braze.l0(braze);
            }
            default: {
                String callId = (String) this.source;
                return com.braze.support.j_2.a(callId);
            }
        }
    }
}
