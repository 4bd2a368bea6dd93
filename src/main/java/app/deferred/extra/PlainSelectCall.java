/*
 * Runs one of five argument-free static calls on invoke, picked by the index given to the
 * constructor, and returns the result as Object.
 */
package app.deferred.extra;

import com.braze.storage.q2_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class PlainSelectCall implements Function0<Object> {
    public final int index;
    public PlainSelectCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.g();
            case 1: return com.braze.events.a_2.m();
            case 2: return BrazeInAppMessageManager.R();
            case 3: return q2_2.d();
            // Index 4 and every unmatched index, negatives included, reach this default.
            default: return com.braze.communication.e_2.b();
        }
    }
}
