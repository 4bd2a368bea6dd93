/*
 * Supplier that yields a_2.M() for selector 0 and throws IllegalStateException with the message
 * Disabled on each invoke with any other selector.
 */
package app.suppliers;

import com.braze.events.a_2;

import kotlin.jvm.functions.Function0;

public final class DisabledSupplier implements Function0 {
   public final int selector;

   public DisabledSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.M();
      default:
         throw new IllegalStateException("Disabled");
      }
   }
}
