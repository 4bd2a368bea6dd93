/*
 * Click handler that, when run, reads the value from the holder's wrapper and passes it to the
 * selection callback.
 */
package app.error.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectItemAction implements Function0 {
    public final Function1 onSelect;
    public final ErrorPage.PageAction holder;

    public SelectItemAction(Function1 onSelect, ErrorPage.PageAction holder) {
        this.onSelect = onSelect;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The value is read when the handler runs, not when it is built, so the current value is
        // the one sent.
        Object value = holder.wrapper.value;
        onSelect.invoke(value);
        return Unit.INSTANCE;
    }
}
