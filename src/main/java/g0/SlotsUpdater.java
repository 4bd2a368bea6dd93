/*
 * Prefetch callback for a lazy list: given a HomeViewModel, it calls prefetch on consecutive
 * indices starting at the stored size, for as many items as the model reports.
 */
package g0;

import i0.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r1.Snapshot;

public final class SlotsUpdater implements Function1 {
    public final ListState lifecycle;
    public final int size;

    public SlotsUpdater(ListState listState, int i) {
        this.lifecycle = listState;
        this.size = i;
    }

    @Override
    public final Object invoke(Object obj) {
        HomeViewModel homeViewModel = (HomeViewModel) obj;
        PrefetchStrategy prefetchStrategy = this.lifecycle.prefetchStrategy;
        // The current snapshot, which may be null, is entered and then restored immediately with
        // its read observer, with no reads in between.
        Snapshot creator = Snapshot.Companion.current();
        Function1 function1 = creator != null ? creator.getReadObserver() : null;
        Snapshot.Companion.restore(creator, Snapshot.Companion.enter(creator), function1);
        // getClass() throws NullPointerException when the list state has no prefetch strategy.
        prefetchStrategy.getClass();
        // -1 means no explicit count; fall back to two items.
        int b = homeViewModel.itemCount() == -1 ? 2 : homeViewModel.itemCount();
        for (int i = 0; i < b; i++) {
            homeViewModel.prefetch(this.size + i);
        }
        return Unit.INSTANCE;
    }
}
