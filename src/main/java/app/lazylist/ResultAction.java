/*
 * Deferred action that hands the error carried by a failed load state to a result callback when it
 * is invoked.
 */
package app.lazylist;

import app.ui.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultAction implements Function0 {
    public final LoadState state;
    public final Function1 onResult;

    public ResultAction(Function1 onResult, LoadState state) {
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException unless state holds a LoadState.FailureState.
        onResult.invoke(((LoadState.FailureState) this.state).error);
        return Unit.INSTANCE;
    }
}
