package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle observer that routes every event, together with its source owner, to
 * DispatchHelper.handleLifecycleEvent. The stored holder and helper are passed as the first two
 * arguments.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
   public final SourceProvider holder;
   public final DispatchHelper owner;

   /**
    * The constructor takes the helper first and the holder second, but the handler receives them
    * in the opposite order.
    */
   public LifecycleObserverAdapter(DispatchHelper fragment, SourceProvider holder) {
      this.holder = holder;
      this.owner = fragment;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      DispatchHelper.handleLifecycleEvent(this.holder, this.owner, lifecycleOwner, event);
   }
}
