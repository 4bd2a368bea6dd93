/*
 * A no-argument function that passes its payload as a String to j_2.h when caseIndex is 0, and
 * otherwise hands it uncast to d_2.b, so only index 0 imposes a type.
 */
package app.braze.thunks;

import com.braze.managers.j_2;

import kotlin.jvm.functions.Function0;

public final class StringOrDataSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public StringOrDataSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index == 0) {
            return j_2.h((String) this.payload);
        }
        return com.braze.support.d_2.b(this.payload);
    }
}
