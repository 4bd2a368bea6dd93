/*
 * Removes the accessibility listeners that AccessibilityStateListener adds on resume, with the
 * same checks for null and for the API level. The services listener is removed only on API 33 and
 * above. Any other kind instead treats target and extra as two strings and returns the result of a
 * Braze notification helper.
 */
package app.compose;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.braze.push.BrazeNotificationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccessibilityDisposeThunk implements Function0 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public AccessibilityDisposeThunk(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            AccessibilityStateHolder state = (AccessibilityStateHolder) this.target;
            AccessibilityManager accessibilityManager = (AccessibilityManager) this.extra;
            // The state holder is itself registered as the accessibility state listener, so the
            // holder object is what gets removed here.
            accessibilityManager.removeAccessibilityStateChangeListener(state);
            AccessibilityStateHolder.TouchListener touchListener = state.touchListener;
            // The touch listener is optional. A null listener was never added, so there is nothing
            // to remove.
            if (touchListener != null) {
               accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
            }

            // The services-state listener API exists only from API 33, which is the same gate used
            // when the listener was added.
            if (Build.VERSION.SDK_INT >= 33) {
               AccessibilityStateHolder.ServicesListener servicesListener = state.servicesListener;
               if (servicesListener != null) {
                  // The listener is cast through ServicesStateListenerCast because the field is
                  // declared as the holder's own ServicesListener type.
                  AccessibilityStateHolder.ServicesBridge.removeServicesStateListener(accessibilityManager, ServicesStateListenerCast.asServicesStateListener(servicesListener));
               }
            }

            return Unit.INSTANCE;
         default:
            return BrazeNotificationUtils.n0((String) this.target, (String) this.extra);
      }
   }
}
