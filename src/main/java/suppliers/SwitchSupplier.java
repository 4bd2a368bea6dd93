/*
 * Supplier selected by kind: kind 0 returns null and any other kind returns the result of a static
 * call.
 */
package suppliers;

import com.braze.models.response.m_2;

import f1.w0_2;

import kotlin.jvm.functions.Function0;

public final class SwitchSupplier
implements Function0<Object> {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return m_2.d();
            }
            // Kind 0 leaves the switch and ends at the null return below.
            case 0: 
        }
        // the field is only read, its value is not used
        w0_2 value = JsBridge.value;
        return null;
    }
}
