/*
 * Acts as a lifecycle-event callback that starts accessibility tracking whenever the owner
 * resumes. On ON_RESUME it copies the current accessibility, touch-exploration and (on API 33+)
 * switch-access and voice-access flags into the holder's state values, then registers the matching
 * listeners so that later changes keep those values current. Every other event is ignored. Because
 * the listeners are added on every resume, they are expected to be removed in between, as
 * AccessibilityDisposeThunk does.
 */
package app.compose;

import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityStateListener implements Function1 {
   public final AccessibilityStateHolder state;
   public final AccessibilityManager manager;

   public AccessibilityStateListener(AccessibilityStateHolder accessibilityStateHolder, AccessibilityManager manager) {
      this.state = accessibilityStateHolder;
      this.manager = manager;
   }

   @Override
   public Object invoke(Object obj) {
      // Only resume starts tracking. A non-null argument that is not a Lifecycle.Event throws
      // ClassCastException here.
      if ((Lifecycle.Event)obj == Lifecycle.Event.ON_RESUME) {
         AccessibilityStateHolder accessibilityStateHolder = this.state;
         AccessibilityManager accessibilityManager = this.manager;
         // The current value is read and stored before the listener is added. A listener only
         // fires on change, so without this seed the state would keep a stale value until the next
         // toggle.
         boolean enabled = accessibilityManager.isEnabled();
         accessibilityStateHolder.accessibilityEnabled.setValue(enabled);
         accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateHolder);
         AccessibilityStateHolder.TouchListener touchListener = accessibilityStateHolder.touchListener;
         // Touch-exploration tracking is skipped when the holder has no touch listener, and the
         // same applies to services tracking below.
         if (touchListener != null) {
            boolean touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
            touchListener.touchExplorationEnabled.setValue(touchExplorationEnabled);
            accessibilityManager.addTouchExplorationStateChangeListener(touchListener);
         }

         // Switch-access and voice-access tracking depend on the API 33 services-state listener,
         // so older devices never seed or update those two values.
         if (Build.VERSION.SDK_INT >= 33) {
            AccessibilityStateHolder.ServicesListener servicesListener = accessibilityStateHolder.servicesListener;
            if (servicesListener != null) {
               boolean switchAccessEnabled = AccessibilityStateHolder.isSwitchAccessEnabled(accessibilityManager);
               servicesListener.switchAccessEnabled.setValue(switchAccessEnabled);
               boolean voiceAccessEnabled = AccessibilityStateHolder.isVoiceAccessEnabled(accessibilityManager);
               servicesListener.voiceAccessEnabled.setValue(voiceAccessEnabled);
               // The listener is added only after both flags have been seeded, which keeps the
               // same seed-then-listen order as above.
               AccessibilityStateHolder.ServicesBridge.addServicesStateListener(accessibilityManager, ServicesStateListenerCast.asServicesStateListener(servicesListener));
            }
         }
      }

      return Unit.INSTANCE;
   }
}
