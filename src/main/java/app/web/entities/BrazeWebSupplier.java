/*
 * Picks one of six value sources by the id fixed at construction. Each invoke() runs only that
 * branch, so the static calls run again every time.
 */
package app.web.entities;

import com.braze.Braze;
import com.braze.managers.i1_2;
import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

import wq.ValueHolder;

public final class BrazeWebSupplier implements Function0 {
    public final int id;

    public BrazeWebSupplier(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 4 each have their own branch, and any other id reaches the default call.
        switch (this.id) {
            case 0:
                // Each call makes a new holder, but it always wraps the same RecordModel.Holder
                // instance.
                return new ValueHolder<>(RecordModel.Holder.INSTANCE);
            case 1:
                return i1_2.c();
            case 2:
                return Card.j();
            case 3:
                return BrazeNotificationUtils.n();
            case 4:
                return Braze.t1();
            default:
                return WebContentUtils.k();
        }
    }
}
