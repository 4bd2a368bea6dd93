package state;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.IntRef;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

/**
 * The thread-locals l_2 reads: the runtime's own (derivedStateObservers, calculationBlockNestedLevel) are private
 * to SnapshotStateKt, so these are thread-locals of the same types.
 */
public final class StateRegistry {
    private StateRegistry() {}
    public static final SnapshotThreadLocal<MutableVector<DerivedStateObserver>> recomposerSlot = new SnapshotThreadLocal<>();
    public static final SnapshotThreadLocal<IntRef> valueSlot = new SnapshotThreadLocal<>();
}
