/*
 * Two-way supplier. Selector 0 returns a_2.W() and any other selector returns
 * InAppMessageImmersiveBase.m(), evaluated again on each invoke.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;

import kotlin.jvm.functions.Function0;

public final class ImmersiveSupplier implements Function0 {
   public final int selector;

   public ImmersiveSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.W();
      default:
         return InAppMessageImmersiveBase.m();
      }
   }
}
