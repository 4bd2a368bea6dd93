/*
 * A no-argument callback chosen by kind. Kind 0 builds an event dispatcher for a DispatchHelper.
 * Kind 1 returns a Braze manager helper's result. Every other kind sends ReloadDataOnScreenResume
 * to the stored function.
 */
package app.dispatch;

import com.braze.managers.d_2;

import app.events.ReloadDataOnScreenResume;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionThunk implements Function0 {
   public final int kind;
   public final Object target;

   public SubscriptionThunk(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return DispatchHelper.createEventDispatcher((DispatchHelper) this.target);
         case 1:
            return com.braze.managers.f_2.b((d_2) this.target);
         // Both here and in IndexedThunk kind 0, the event instance is a shared singleton, and the
         // callback returns Unit.
         default:
            ((Function1) this.target).invoke(ReloadDataOnScreenResume.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
