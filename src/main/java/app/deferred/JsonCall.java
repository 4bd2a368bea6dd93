/*
 * Captures a JSONObject and an index and, on invoke, hands the object to one of two static calls.
 */
package app.deferred;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonCall implements Function0<Object> {
    public final int index;
    public final JSONObject json;

    /**
     * The constructor takes the JSON first and the index second; any index except 0 selects the
     * second call.
     */
    public JsonCall(JSONObject json, int i) { this.index = i; this.json = json; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.a(json);
            default: return com.braze.storage.p_2.e(json);
        }
    }
}
