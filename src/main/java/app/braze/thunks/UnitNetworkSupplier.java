/*
 * A no-argument function that returns j_2.i for caseIndex 0, Unit with no other effect for 1, and
 * n_2.a from the support package for every other value.
 */
package app.braze.thunks;

import com.braze.managers.j_2;
import com.braze.support.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitNetworkSupplier implements Function0 {
    public final int caseIndex;

    public UnitNetworkSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                return n_2.a();
            }
            return Unit.INSTANCE;
        }
        return j_2.i();
    }
}
