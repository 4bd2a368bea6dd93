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
     * Accepted when true, Closed otherwise. Always returns Unit.
     */
    @Override
    public final Object invoke() {
        final boolean needAccept = state.needAccept;
        Function1 fun1 = callback;
        if (needAccept) {
            fun1.invoke(ConsentResult.Accepted);
        } else {
            fun1.invoke(ConsentResult.Closed);
        }
        return Unit.INSTANCE;
    }
}
