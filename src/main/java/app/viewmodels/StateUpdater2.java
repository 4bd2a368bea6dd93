/*
 * Publishes a UiError as the SlotsViewModel's side-effect state: the flow is looked up from the
 * view model on each call, and once compareAndSet succeeds it holds the incoming error and invoke
 * returns Unit.
 */
package app.viewmodels;

import app.error.ui.UiError;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final SlotsViewModel store;

    public StateUpdater2(SlotsViewModel slotsViewModel) {
        this.store = slotsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UiError noticeVisuals = (UiError) obj;
        MutableStateFlow mutableStateFlow = this.store.getSideEffectFlow();
        // Retry until the new value replaces the current one atomically
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, noticeVisuals));
        return Unit.INSTANCE;
    }
}
