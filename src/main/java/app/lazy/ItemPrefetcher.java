/*
 * Requests nested prefetches for consecutive indexes that start at distanceFromBounds. Before
 * that, it passes the current snapshot (which may be null), r1.g_2.a_2.b of that snapshot and the
 * snapshot's observer to r1.g_2.a_2.d.
 */
package app.lazy;

import app.lazy.a_2;
import app.lazy.y0_2;

import i0.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPrefetcher implements Function1 {
    public final y0_2 $this_run;
    public final int $distanceFromBounds;

    public ItemPrefetcher(y0_2 gridState, int distanceFromBounds) {
        this.$this_run = gridState;
        this.$distanceFromBounds = distanceFromBounds;
    }

    @Override
    public final Object invoke(Object obj) {
        z1_2 nestedPrefetchScope = (z1_2) obj;
        a_2 prefetchState = this.$this_run.a;
        r1.g_2 currentSnapshot = r1.g_2.a_2.a();
        Function1 observer = currentSnapshot != null ? currentSnapshot.e() : null;
        r1.g_2.a_2.d(currentSnapshot, r1.g_2.a_2.b(currentSnapshot), observer);
        // The value is not used; getClass only makes the call throw NullPointerException when the
        // grid state's a field is null.
        prefetchState.getClass();
        // A count of -1 falls back to two items.
        int nestedPrefetchItemCount = nestedPrefetchScope.b() == -1 ? 2 : nestedPrefetchScope.b();
        // With distanceFromBounds 5 and the fallback count of 2, indexes 5 and 6 are requested; a
        // count of 0 requests nothing.
        for (int i2 = 0; i2 < nestedPrefetchItemCount; i2++) {
            nestedPrefetchScope.a(this.$distanceFromBounds + i2);
        }
        return Unit.INSTANCE;
    }
}
