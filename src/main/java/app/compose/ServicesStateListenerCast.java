/*
 * Performs an unchecked cast to AccessibilityServicesStateChangeListener, which throws
 * ClassCastException for objects that do not implement that interface.
 */
package app.compose;

import android.view.accessibility.AccessibilityManager;

public final class ServicesStateListenerCast {
   public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateListener(Object listener) {
      return (AccessibilityManager.AccessibilityServicesStateChangeListener)listener;
   }
}
