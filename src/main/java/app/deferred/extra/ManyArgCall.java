/*
 * Selects one of eight actions for a single captured argument by index when invoke runs.
 * Static-call results are returned as they are. Cases that only change state return Unit:
 * resetting a MutableState to false, calling i with Unit on a field, sending an observer event to
 * BetsSessionViewModel, or calling b and then possibly i on an x2_2 value.
 */
package app.deferred.extra;

import app.events.ObserverEvent;
import app.viewmodels.BetsSessionViewModel;

import com.braze.BrazeUser;
import com.braze.models.FeatureFlag;
import com.braze.storage.r1_2;

import androidx.compose.runtime.MutableState;

import i6.z0_2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kq.h1_2;

import x0.x2_2;

public final class ManyArgCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ManyArgCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.f_2.a((com.braze.triggers.actions.f_2) arg);
            case 1: {
                ((MutableState) arg).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2 takes field l of the captured z0_2, calls i on it with Unit and returns
                // that same Unit instance.
                h1_2 flow = ((z0_2) arg).l;
                Unit unit = Unit.INSTANCE;
                flow.i(unit);
                return unit;
            }
            case 3: return FeatureFlag.c((FeatureFlag) arg);
            case 4: {
                BetsSessionViewModel vm = (BetsSessionViewModel) arg;
                // Passes the StartProductChangedDialogObserver event to the view model's
                // handleEvent and returns nothing from it.
                vm.handleEvent(ObserverEvent.StartProductChangedDialogObserver.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5 calls b first, and g is checked only after b has run; i is called only
                // when g then returns true.
                x2_2 lock = (x2_2) arg;
                lock.b();
                if (lock.g()) lock.i();
                return Unit.INSTANCE;
            }
            case 6: return r1_2.a((LinkedHashMap<?, ?>) arg);
            // Index 7 and every unmatched index cast arg to String.
            default: return BrazeUser.z((String) arg);
        }
    }
}
