/*
 * When garbage-collected, passes the wrapped pending result's d field to BasePendingResult.f and
 * then runs the normal finalization.
 */
package app.api.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultFinalizer {

    public final BasePendingResult pendingResult;

    public ResultFinalizer(BasePendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.f(pendingResult.d);
        super.finalize();
    }
}
