/*
 * Wraps one payload and a caseIndex as a no-argument function: index 0 passes the payload as a
 * JSONObject to c1_2.a, and any other index passes it as a String to DateTimeUtils.b.
 */
package app.braze.thunks;

import com.braze.support.DateTimeUtils;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DateJsonSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public DateJsonSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.c1_2.a((JSONObject) this.payload);
            default:
                return DateTimeUtils.b((String) this.payload);
        }
    }
}
