/*
 * Runs one of two actions, selected by kind, when invoked with no arguments. Kind 0 treats target
 * as a Function1, calls it with argument and then sets the MutableState in state to false. Any
 * other kind passes the three stored objects to d_2.a as d_2, c_2 and String and returns its
 * result. The same four fields serve both kinds, so their runtime types must match the kind
 * chosen.
 */
package app.ui;

import com.braze.models.response.c_2;
import com.braze.requests.d_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object state;

    public ClickHandler(Object target, Object argument, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                Function1 target = (Function1) this.target;
                MutableState state = (MutableState) this.state;
                // The callback runs before the state is cleared, so if it throws, the state keeps
                // its value.
                target.invoke(argument);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default -> {
                // Every kind other than 0, negatives included, lands here; a field of the wrong
                // type fails with ClassCastException.
                return d_2.a((d_2) this.target, (c_2) argument, (String) this.state);
            }
        }
    }
}
