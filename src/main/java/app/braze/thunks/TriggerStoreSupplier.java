/*
 * A no-argument function returning p_2.b for caseIndex 0 and the trigger data store companion's i
 * for any other index.
 */
package app.braze.thunks;

import com.braze.storage.TriggerDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class TriggerStoreSupplier implements Function0 {
    public final int caseIndex;

    public TriggerStoreSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return TriggerDataStoreProvider$Companion.i();
        }
        return com.braze.managers.p_2.b();
    }
}
