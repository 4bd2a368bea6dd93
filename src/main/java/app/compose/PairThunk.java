/*
 * A no-argument callback chosen by kind. Kind 0 pairs the view model's current job status with its
 * current UI state value. Every other kind returns the result of Braze.d on the target.
 */
package app.compose;

import com.braze.Braze;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PairThunk implements Function0 {
   public final int kind;
   public final Object target;

   public PairThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BetsViewModel viewModel = (BetsViewModel) this.target;
            // Status and state are read one after the other, so the pair reflects the view model
            // at the moment of invocation.
            JobStatus status = viewModel.currentStatus();
            Object value = viewModel.uiState.getValue();
            return new Pair<>(status, value);
         default:
            Braze braze = (Braze) this.target;
            Object result = Braze.d(braze);
            return result;
      }
   }
}
