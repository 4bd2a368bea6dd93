/*
 * Runs one of two deferred actions, chosen by kind, with first and second as its inputs. Kind 0
 * passes the current value of a position state to the callback currently held in a mutable state.
 * Every other kind calls i1_2.a with a Context and an i1_2 and returns its result.
 */
package app.scrollstate;

import android.content.Context;

import com.braze.storage.i1_2;
import com.belmenix.app.ui.compose.common.ScrollPosition;

import androidx.compose.runtime.MutableState;
import app.cache.lifetime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both values are read when invoke runs, not at construction, so the callback held
                // at that moment gets the position held at that moment.
                MutableState callbackState = (MutableState) this.first;
                androidx.compose.runtime.State positionState = (androidx.compose.runtime.State) this.second;
                ((Function1) callbackState.getValue()).invoke((ScrollPosition) positionState.getValue());
                return Unit.INSTANCE;

            default:
                Context context = (Context) this.first;
                i1_2 event = (i1_2) this.second;
                return i1_2.a(context, event);
        }
    }
}
