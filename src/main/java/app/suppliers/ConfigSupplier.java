/*
 * Zero-argument supplier that dispatches on the selector fixed at construction. Selectors 0 to 4
 * each map to one static lookup or constant, and every other value, negatives included, falls to
 * e_2.a.
 */
package app.suppliers;

import com.braze.BrazeUser;
import com.braze.communication.e_2;
import com.braze.events.a_2;
import com.braze.storage.q2_2;

import defaults.DefaultLocals;
import defaults.DefaultValue;

import kotlin.jvm.functions.Function0;

import runtime.SpacingTokens;

public final class ConfigSupplier implements Function0 {
   public final int selector;

   public ConfigSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.N();
      case 1: {
         // the value is read but not used
         SpacingTokens tokens = DefaultLocals.current;
         // The same singleton is returned whatever DefaultLocals.current holds.
         return DefaultValue.INSTANCE;
      }
      case 2:
         return com.braze.models.inappmessage.b_2.a();
      case 3:
         return q2_2.a();
      case 4:
         return BrazeUser.u();
      default:
         return e_2.a();
      }
   }
}
