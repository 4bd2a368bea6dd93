/*
 * Adapts a one-argument function to LifecycleEventObserver by forwarding every lifecycle event to
 * it. The owner argument is dropped.
 */
package app.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventAdapter implements LifecycleEventObserver {
   public final Function1 onEvent;

   public LifecycleEventAdapter(Function1 function1) {
      this.onEvent = function1;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      this.onEvent.invoke(event);
   }
}
