/*
 * Performs one of six actions, chosen by the selector fixed at construction. Each action casts the
 * single stored argument to the type its branch needs and either mutates it or derives a value
 * from it.
 */
package app.quickbet.ui;

import com.braze.BrazeUser;
import com.braze.push.BrazeFirebaseMessagingService;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import w.u1_2;

import y.v1_2;

public final class MultiSourceAction implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * Its required type depends on the selector: MutableState, JSONObject, Map, CoroutineScope,
     * v1_2 or String.
     */
    public final Object argument;

    public MultiSourceAction(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                return com.braze.models.response.g_2.a((JSONObject) this.argument);
            case 2:
                return BrazeFirebaseMessagingService.Companion.k((Map) this.argument);
            case 3:
                // The scope's coroutine context is read at invoke time and passed on.
                return u1_2.h(((kotlinx.coroutines.CoroutineScope) this.argument).getCoroutineContext());
            case 4:
                // A new z1.d_2 is created on every invoke, wrapping the argument's C field as it
                // stands then.
                return new z1.d_2(((v1_2) this.argument).C);
            default:
                // Selectors above 4 or below 0 treat the argument as a String.
                return BrazeUser.h((String) this.argument);
        }
    }
}
