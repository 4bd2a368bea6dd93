/*
 * Three no-argument lambdas in one class, chosen by classId; the two captured objects are cast
 * differently in each case. Id 0 builds a p_2 from the grid state, the current value of a state
 * holder and a provider over the visible item range. Id 1 passes a failed load's error to the
 * retry handler. Any other id returns com.braze.storage.p_2.a of the two captured strings.
 */
package app.lazy;

import app.ui.LoadState;

import app.lazy.k_2;
import app.lazy.p_2;
import app.lazy.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class SwitchingThunk implements Function0 {
    public final int $r8$classId;
    public final Object $loadState;
    public final Object $onRetry;

    /**
     * The first argument goes into $onRetry and the second into $loadState, whatever their names
     * suggest for cases 0 and 2.
     */
    public SwitchingThunk(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.$onRetry = first;
        this.$loadState = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                f1.q0_2 state$delegate = (f1.q0_2) this.$onRetry;
                y0_2 this$0 = (y0_2) this.$loadState;
                k_2 itemProviderLambda = (k_2) state$delegate.getValue();
                // The range and the provider lambda are read at invoke time, so each call sees
                // their current values.
                IntRange visibleItemsRange = (IntRange) this$0.d.e.getValue();
                androidx.compose.foundation.lazy.layout.c_2 itemsProvider = new androidx.compose.foundation.lazy.layout.c_2(visibleItemsRange, itemProviderLambda);
                return new p_2(this$0, itemProviderLambda, itemsProvider);
            // This case throws ClassCastException unless the captured load state is a
            // LoadState.FailureState.
            case 1:
                ((Function1) this.$onRetry).invoke(((LoadState.FailureState) ((LoadState) this.$loadState)).error);
                return Unit.INSTANCE;
            default:
                return com.braze.storage.p_2.a((String) this.$onRetry, (String) this.$loadState);
        }
    }
}
