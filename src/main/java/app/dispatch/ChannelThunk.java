/*
 * A no-argument factory chosen by kind. Kind 0 builds a back dispatcher for a DispatchHelper.
 * Kinds 1, 2 and default pass the target, cast to each helper's type, to Braze library helpers and
 * return their result.
 */
package app.dispatch;

import android.app.NotificationChannel;

import com.braze.managers.d_2;
import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.StepData;

import kotlin.jvm.functions.Function0;

public final class ChannelThunk implements Function0 {
   public final int kind;
   public final Object target;

   public ChannelThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The creation is deferred until invoke is called, so a lazy holder can build the
            // dispatcher on first use.
            return DispatchHelper.createBackDispatcher((DispatchHelper) this.target);
         case 1:
            return SetEmailSubscriptionStep.b((StepData) this.target);
         case 2:
            return com.braze.managers.f_2.a((d_2) this.target);
         default:
            return BrazeNotificationUtils.f0((NotificationChannel) this.target);
      }
   }
}
