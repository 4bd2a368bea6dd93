/*
 * A no-argument function that dispatches on caseIndex to one of three operations on its payload,
 * which is cast per branch.
 */
package app.braze.thunks;

import com.braze.managers.j_2;
import com.braze.storage.BannersDataStoreProvider$Companion;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.events.EventConsumer;
import app.events.PopupCommand;

public final class ListStoreSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public ListStoreSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                return BannersDataStoreProvider$Companion.d((ArrayList) this.payload);
            }
            ((EventConsumer) this.payload).accept(PopupCommand.PopupDisplayed.INSTANCE);
            return Unit.INSTANCE;
        }
        return j_2.b((com.braze.managers.d_2) this.payload);
    }
}
