/*
 * A no-argument factory chosen by kind. Kind 0 builds a fully-drawn reporter for a DispatchHelper.
 * The remaining kinds cast the target to the type each Braze helper expects and return that
 * helper's result.
 */
package app.dispatch;

import com.braze.managers.c_2;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.z0_2;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class ManagerThunk implements Function0 {
   public final int kind;
   public final Object target;

   public ManagerThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // The reporter is built only when invoke runs, so it can be created lazily.
            return DispatchHelper.createFullyDrawnReporter((DispatchHelper) this.target);
         case 1:
            return c_2.a((c_2) this.target);
         case 2:
            BrazeNotificationStyleFactory.Companion companion = (BrazeNotificationStyleFactory.Companion) null;
            return companion.n((String) this.target);
         default:
            // The target must be a LinkedHashMap, since any other type throws ClassCastException
            // at this cast.
            LinkedHashMap map = (LinkedHashMap) this.target;
            Object result = z0_2.a(map);
            return result;
      }
   }
}
