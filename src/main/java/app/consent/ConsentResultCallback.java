package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsentResultCallback implements Function0 {
    public final PopoverTicketDialogVisuals state;
    public final Function1 callback;

    public ConsentResultCallback(PopoverTicketDialogVisuals state, Function1 callback) {
        this.state = state;
        this.callback = callback;
    }

    /**
     * needAccept is read on every call, so each invocation reports the state as it is then:
     * Accept when true, Reject (the dialog closed) otherwise. Always returns Unit.
     */
    @Override
    public final Object invoke() {
        final boolean needAccept = state.getNeedAccept();
        Function1 fun1 = callback;
        if (needAccept) {
            fun1.invoke(ConsentChoice.Accept);
        } else {
            fun1.invoke(ConsentChoice.Reject);
        }
        return Unit.INSTANCE;
    }
}
