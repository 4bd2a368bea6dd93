/*
 * Supplier choosing by selector among static calls on a_2, InAppMessageImmersiveBase and
 * BrazeUser. Selector 2 returns null after reading SpacingLocals.current, and selectors above 2 or
 * below 0 reach BrazeUser.H.
 */
package app.suppliers;

import com.braze.BrazeUser;
import com.braze.events.a_2;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;

import kotlin.jvm.functions.Function0;

import runtime.SpacingTokens;

import app.session2.SpacingLocals;

public final class ImmersiveUserSupplier implements Function0 {
   public final int selector;

   public ImmersiveUserSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.V();
      case 1:
         return InAppMessageImmersiveBase.n();
      case 2: {
         // the value is read but not used
         SpacingTokens tokens = SpacingLocals.current;
         // Callers using selector 2 must accept a null result.
         return null;
      }
      default:
         return BrazeUser.H();
      }
   }
}
