/*
 * Holds an index and one argument and, when invoked, either runs one of two static calls on the
 * argument or clears it as a MutableState by setting its value to null.
 */
package app.deferred.extra;

import com.braze.models.FeatureFlag;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class FlagArgCall implements Function0<Object> {
    public final int index;
    public final Object arg;

    public FlagArgCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.f_2.a((JSONObject) arg);
            case 1: return FeatureFlag.e((FeatureFlag) arg);
            // Any index other than 0 or 1 treats arg as a MutableState, stores null in it and
            // returns Unit, so that state must accept a null value.
            default: {
                ((MutableState) arg).setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
