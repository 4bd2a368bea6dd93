package app.viewmodels;

import app.error.ui.NoticeVisuals;
import app.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater2 implements Function1 {
    public final SlotsViewModel store;

    public StateUpdater2(SlotsViewModel slotsViewModel) {
        this.store = slotsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NoticeVisuals noticeVisuals = (NoticeVisuals) obj;
        MutableStateFlow mutableStateFlow = this.store.sideEffectFlow;
        // Retry until the new value replaces the current one atomically
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, noticeVisuals));
        // Afterwards sideEffectFlow holds noticeVisuals whatever it held before. The old value is
        // only read so compareAndSet can be called.
        return Unit.INSTANCE;
    }
}
