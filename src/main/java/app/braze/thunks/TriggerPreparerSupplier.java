/*
 * A no-argument function that chooses by caseIndex among p_2.a, the background preparer's f and
 * the trigger data store companion's e. The last covers index 2 and every out-of-range value.
 */
package app.braze.thunks;

import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class TriggerPreparerSupplier implements Function0 {
    public final int caseIndex;

    public TriggerPreparerSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.p_2.a();
            case 1:
                return BackgroundInAppMessagePreparer.f();
            default:
                return TriggerDataStoreProvider$Companion.e();
        }
    }
}
