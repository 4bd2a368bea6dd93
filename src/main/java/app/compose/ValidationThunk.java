/*
 * A no-argument callback chosen by kind. Kind 0 returns the view model's current status. Kind 1
 * runs the stored block and returns Unit instead of the block's result. Kind 3 opens the debug
 * settings screen with no input, starting from the stored LocationDisallowedActivity. Kinds 2 and
 * default return the results of Braze helpers applied to the target.
 */
package app.compose;

import com.braze.support.ValidationUtils;
import com.belmenix.app.ui.activities.DebugSettingsActivity;
import com.belmenix.app.ui.activities.LocationDisallowedActivity;

import app.navigation.ActivityDescriptor;
import app.navigation.ActivityNavigatorKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValidationThunk implements Function0 {
   public final int kind;
   public final Object target;

   public ValidationThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            BetsViewModel viewModel = (BetsViewModel) this.target;
            Object status = viewModel.currentStatus();
            return status;
         case 1:
            Function0 block = (Function0) this.target;
            // The block's own return value is discarded, so callers always receive Unit.
            block.invoke();
            return Unit.INSTANCE;
         case 2:
            Object validated = com.braze.managers.h0_2.a((Set) this.target);
            return validated;
         case 3:
            LocationDisallowedActivity activity = (LocationDisallowedActivity) this.target;
            ActivityDescriptor<LocationDisallowedActivity.LocationDisallowedParams> descriptor = LocationDisallowedActivity.descriptor;
            // The stored activity is only the launch context. The destination is
            // DebugSettingsActivity's descriptor.
            ActivityNavigatorKt.startActivityNoInput(activity, DebugSettingsActivity.descriptor);
            return Unit.INSTANCE;
         default:
            Object b = ValidationUtils.a((String) this.target);
            return b;
      }
   }
}
