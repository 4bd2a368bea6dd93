/*
 * A two-argument deferred action selected by kind, where each branch expects different argument
 * types.
 */
package app.startup;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events.SmsVerificationAction;

public final class FunctionThunk implements Function0 {
    public final Object arg;
    public final Object arg2;
    public final int kind;

    public FunctionThunk(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The state's value is read only at invoke time, not at construction, so the
            // confirm-code action carries whatever String the state holds at that moment. arg must
            // be a Function1 and arg2 a MutableState.
            default: {
                Function1 function1 = (Function1)this.arg;
                State mutableState = (MutableState)this.arg2;
                function1.invoke((Object)new SmsVerificationAction.ConfirmCode((String)mutableState.getValue()));
                return Unit.a;
            }
            case 0: 
        }
        return com.braze.images.a_2.d((String)this.arg, (String)this.arg2);
    }
}
