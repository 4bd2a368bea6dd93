/*
 * Picks one of four value sources by the id given to the constructor. Each invoke() runs only the
 * matching branch again, so nothing is cached between calls.
 */
package app.web.entities;

import com.braze.Braze;
import com.braze.managers.i1_2;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

import wq.EmptyValue;
import wq.PairHolder;

public final class BrazeInboxSupplier implements Function0 {
    public final int id;

    public BrazeInboxSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 each have their own branch, and every other id, negative ones included,
        // reaches the default call.
        switch (this.id) {
            case 0:
                {
                    // Both halves of the new pair hold this same shared empty instance.
                    EmptyValue value = EmptyValue.INSTANCE;
                    return new PairHolder<>(value, value);
                }
            case 1:
                return i1_2.e();
            case 2:
                return BrazeNotificationUtils.c();
            default:
                return Braze.W0();
        }
    }
}
