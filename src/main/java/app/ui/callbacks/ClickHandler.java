/*
 * No-argument callback that invokes the wrapped Function1 with a fixed argument chosen by kind and
 * returns Unit.
 */
package app.ui.callbacks;

import app.lazylist.ForYouEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickHandler implements Function0 {
    public final int kind;
    public final Function1 onClick;

    public ClickHandler(int kind, Function1 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Kind 0 passes an empty string; every other kind passes the deposit-clicked event.
        switch (this.kind) {
            case 0:
                onClick.invoke("");
                return Unit.INSTANCE;
            default:
                ForYouEvent instance = ForYouEvent.OnDepositClicked.INSTANCE;
                onClick.invoke(instance);
                return Unit.INSTANCE;
        }
    }
}
