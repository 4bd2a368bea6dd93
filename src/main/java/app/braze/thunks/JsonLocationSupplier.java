/*
 * A no-argument function that casts its payload according to caseIndex and passes it to one of
 * three producers.
 */
package app.braze.thunks;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import runtime.DerivedState;

import app.lazylist.items.DoubleHeaderBuilder;
import app.lazylist.items.DoubleHeaderItemProvider;

public final class JsonLocationSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public JsonLocationSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.k0_2.b((com.braze.managers.k0_2) this.payload);
            case 1:
                // Index 1 reads the derived state's current value at invoke time and wraps it in a
                // new provider, so each call reflects the latest builder.
                return new DoubleHeaderItemProvider((DoubleHeaderBuilder) ((DerivedState) this.payload).getValue());
            default:
                return com.braze.support.r_2.b((JSONObject) this.payload);
        }
    }
}
