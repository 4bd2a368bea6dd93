/*
 * Function0 whose invoke returns InAppMessageControl.n(), called afresh each time with nothing
 * cached.
 */
package app.braze.suppliers2;

import com.braze.models.inappmessage.InAppMessageControl;

import kotlin.jvm.functions.Function0;

public final class InAppMessageControlSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return InAppMessageControl.n();
    }
}
