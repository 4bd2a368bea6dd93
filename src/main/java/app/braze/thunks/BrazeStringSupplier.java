package app.braze.thunks;

import com.braze.Braze;
import com.braze.managers.n_2;

import kotlin.jvm.functions.Function0;

public final class BrazeStringSupplier implements Function0 {
    public final int caseIndex;
    public final String key;

    /**
     * Unlike its siblings in this package, this constructor takes the string first and the index second.
     */
    public BrazeStringSupplier(String str, int index) {
        this.caseIndex = index;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        String str = this.key;
        // Only index 0 goes to n_2.b; all others call Braze.M.
        switch (this.caseIndex) {
            case 0:
                return n_2.b(str);
            default:
                return Braze.M(str);
        }
    }
}
