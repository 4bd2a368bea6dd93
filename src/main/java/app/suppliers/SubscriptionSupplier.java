/*
 * Supplier built by one of two constructors, and each constructor fixes the selector. The Class
 * and d_2 constructor sets 0, and invoke forwards both to d_2.a. The scope and block constructor
 * sets 1, and invoke launches the block in that scope. The launch branch returns Unit as soon as
 * launch returns.
 */
package app.suppliers;

import com.braze.events.d_2;

import continuation.SuspendLambda;

import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.jobs.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import material.SuspendBlockRunner;

public final class SubscriptionSupplier implements Function0 {
   public final int selector;
   public final Object first;
   public final Object second;

   public SubscriptionSupplier(CoroutineScope scope, Function1 block) {
      this.selector = 1;
      this.first = scope;
      // The block must be a SuspendLambda, or this cast throws ClassCastException during
      // construction.
      this.second = (SuspendLambda)block;
   }

   public SubscriptionSupplier(Class eventClass, d_2 subscriber) {
      this.selector = 0;
      this.first = eventClass;
      this.second = subscriber;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return d_2.a((Class)this.first, (d_2)this.second);
      default:
         CoroutineScope scope = (CoroutineScope)this.first;
         SuspendLambda block = (SuspendLambda)this.second;
         CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, new SuspendBlockRunner((Function1)block, null), 1);
         return Unit.INSTANCE;
      }
   }
}
