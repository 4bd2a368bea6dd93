/*
 * The body of a disposable effect that connects a lifecycle owner to an event callback. It wraps
 * onEvent in a LifecycleEventAdapter and hands that adapter to the owner's lifecycle. It then
 * returns a DisposableLifecycleObserver built from onDispose, the owner and the same adapter
 * instance.
 */
package app.compose;

import androidx.lifecycle.LifecycleOwner;

import app.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleEffectLambda implements Function1 {
   public final LifecycleOwner lifecycleOwner;
   public final Function1 onEvent;
   public final Function0 onDispose;

   public LifecycleEffectLambda(LifecycleOwner lifecycleOwner, Function1 function1, Function0 function0) {
      this.lifecycleOwner = lifecycleOwner;
      this.onEvent = function1;
      this.onDispose = function0;
   }

   @Override
   public Object invoke(Object obj) {
      DisposableEffectScope scope = (DisposableEffectScope)obj;
      // A new adapter is made on each run of the effect, so every run hands its own observer to
      // the lifecycle.
      LifecycleEventAdapter observer = new LifecycleEventAdapter(this.onEvent);
      LifecycleOwner owner = this.lifecycleOwner;
      owner.getLifecycle().a(observer);
      // The disposable receives the exact adapter created above together with its owner, so it
      // refers to the same observer that was handed to the lifecycle.
      DisposableLifecycleObserver disposable = new DisposableLifecycleObserver(this.onDispose, owner, observer);
      return disposable;
   }
}
