/*
 * A no-argument function that holds a payload and, on invoke, passes it as an IBrazeLocation to
 * p_2.b for index 0, or as a String to the background preparer's i for any other index. A payload
 * of the wrong type fails with ClassCastException.
 */
package app.braze.thunks;

import com.braze.models.IBrazeLocation;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class LocationPreparerSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public LocationPreparerSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.p_2.b((IBrazeLocation) this.payload);
            default:
                return BackgroundInAppMessagePreparer.i((String) this.payload);
        }
    }
}
