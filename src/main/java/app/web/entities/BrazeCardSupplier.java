/*
 * Picks one of five value sources by the id fixed at construction. Each invoke() runs only the
 * chosen branch again, so nothing is cached here, and case 0 builds a new holder around the shared
 * empty marker on every call.
 */
package app.web.entities;

import com.braze.Braze;
import com.braze.managers.i1_2;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

import wq.ValueHolder;
import xq.EmptyMarker;

public final class BrazeCardSupplier implements Function0 {
    public final int id;

    public BrazeCardSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 each have their own branch, and any other id, including a negative one,
        // reaches the default call.
        switch (this.id) {
            case 0:
                return new ValueHolder<>(EmptyMarker.INSTANCE);
            case 1:
                return i1_2.d();
            case 2:
                return Card.e();
            case 3:
                return BrazeNotificationUtils.a();
            default:
                return Braze.k0();
        }
    }
}
