/*
 * Four unrelated lazy computations behind one Function0, chosen by id, that share one untyped
 * captured value each branch casts to its own type.
 */
package g0;

import com.braze.events.BrazeUserChangeEvent;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import g8.AnimationProgress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueSupplier implements Function0 {
    public final int id;
    public final Object value;

    public LazyValueSupplier(int i, Object obj) {
        this.id = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 each have their own branch, and any other id casts the value to String, so a
        // mismatched value throws ClassCastException.
        switch (this.id) {
            case 0:
                {
                    State state = (MutableState) this.value;
                    // The state must hold a Function1. Its current value is wrapped in a new
                    // ListContent on each call.
                    return new ListContent((Function1) state.getValue());
                }
            case 1:
                return com.braze.managers.j_2.a((BrazeUserChangeEvent) this.value);
            case 2:
                // Returns true once the fraction reaches 1.0: 0.99 gives false, while 1.0 or
                // anything above gives true.
                return Boolean.valueOf(((AnimationProgress) this.value).fraction() >= 1.0f);
            default:
                return com.braze.support.p_2.b((String) this.value);
        }
    }
}
