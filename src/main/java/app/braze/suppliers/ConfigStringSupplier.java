/*
 * Passes the captured string to one of three static calls chosen by kind and returns the result:
 * e_2.c for 0, n_2.d for 1, and Braze.H for any other kind.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.e_2;
import com.braze.managers.n_2;

import kotlin.jvm.functions.Function0;

public final class ConfigStringSupplier implements Function0 {
    public final int kind;
    public final String value;

    /**
     * Takes the string before the kind.
     */
    public ConfigStringSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return e_2.c(this.value);
            case 1:
                return n_2.d(this.value);
            default:
                return Braze.H(this.value);
        }
    }
}
