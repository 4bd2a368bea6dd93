/*
 * Dispatches a captured argument to one of five actions by index when invoked. Three cases are
 * static calls with the argument cast to their parameter types, one of them an Activity. One case
 * runs the argument as a callback that may be null, and the last is a static call taking it as a
 * String.
 */
package app.deferred.extra;

import android.app.Activity;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ActivityCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.d((com.braze.triggers.events.b_2) arg);
            case 1: return com.braze.triggers.managers.h_2.a((com.braze.triggers.actions.a_2) arg);
            case 2: return BrazeInAppMessageManager.b0((Activity) arg);
            case 3: {
                Function0<Unit> cb = (Function0<Unit>) (arg);
                // A null callback is allowed here and simply skipped, and Unit is returned either
                // way.
                if (cb != null) cb.invoke();
                return Unit.INSTANCE;
            }
            // Index 4 and any unmatched index cast arg to String.
            default: return BrazeUser.s((String) arg);
        }
    }
}
