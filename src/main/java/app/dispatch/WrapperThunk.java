/*
 * A no-argument factory chosen by kind. Kind 0 builds a default factory for a DispatchHelper.
 * Kinds 1 and default return the results of Braze helpers for an in-app message view wrapper and
 * for a string.
 */
package app.dispatch;

import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class WrapperThunk implements Function0 {
   public final int kind;
   public final Object target;

   public WrapperThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return DispatchHelper.createDefaultFactory((DispatchHelper) this.target);
         case 1:
            return DefaultInAppMessageViewWrapper.b((DefaultInAppMessageViewWrapper) this.target);
         default:
            return BrazeLogger.b((String) this.target);
      }
   }
}
