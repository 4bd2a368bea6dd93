/*
 * Handles a new keypad amount by forwarding it to onAmountChange, then launching
 * BottomSheetHideCoroutine in the captured scope with the store and onHidden.
 */
package app.keypad;

import app.compose.content.Store;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AmountChangeHandler implements Function1 {

    public final CoroutineScope scope;

    public final Store store;

    public final Function1 onAmountChange;

    public final Function0 onHidden;

    public AmountChangeHandler(Function1 onAmountChange, CoroutineScope scope, Store store, Function0 onHidden) {
        this.scope = scope;
        this.store = store;
        this.onAmountChange = onAmountChange;
        this.onHidden = onHidden;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object amount) {
        // The argument is cast to Double, so any other type throws ClassCastException before the
        // callback runs.
        Double value = (Double) amount;
        this.onAmountChange.invoke(value);
        // The hide runs asynchronously, so invoke returns before the sheet is hidden.
        CoroutineBuilders.launch(this.scope, null, null, new BottomSheetHideCoroutine(this.store, this.onHidden, null), 3);
        return Unit.INSTANCE;
    }
}
