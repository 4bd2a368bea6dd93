/*
 * Holds an index and one argument and, when invoked, performs the matching one of seven actions:
 * static calls, running a callback, reading from a view model, or a two-step slot resolution. The
 * argument's runtime type must match what the chosen case casts it to, and cases that only cause
 * an effect return Unit.
 */
package app.deferred;

import app.home.async.HomeViewModel;
import app.update.UpdateAction;

import com.braze.enums.DeviceKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ArgSelectCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ArgSelectCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        //switch on captured index and perform expected call
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.a((String) arg);
            // Case 1 passes UpdateAction.Skip to the captured callback and returns Unit, dropping
            // the callback's own result.
            case 1: {
                ((Function1<UpdateAction, Unit>) (arg)).invoke(UpdateAction.Skip);
                return Unit.INSTANCE;
            }
            case 2: {
                // Returns the odds format reached through the view model's sessionModel via j();
                // nothing is cached or changed here.
                return ((HomeViewModel) arg).sessionModel.j().getOddsFormat();
            }
            case 3: {
                return com.braze.triggers.managers.f_2.g((com.braze.triggers.actions.a_2) arg);
            }
            case 4: {
                return com.braze.models.outgoing.g_2.a((DeviceKey) (arg));
            }
            case 5: {
                // Case 5 reads two fields of the captured slot, a resolver from a and the stored
                // value from d, then has the resolver combine the slot with that value.
                q1.f_2 slot = (q1.f_2) (arg);
                q1.s_2 resolver = slot.a;
                Object value = slot.d;
                // A null d makes this throw IllegalArgumentException before resolver.b is ever
                // called, so b never receives a null value.
                if (value == null) {
                    throw new IllegalArgumentException("Value should be initialized");
                }
                return resolver.b(slot, value);
            }
            // Index 6 and every other unmatched index reach this default and cast arg to
            // JSONObject.
            default: return com.braze.storage.p_2.c((JSONObject) (arg));
        }
    }
}
