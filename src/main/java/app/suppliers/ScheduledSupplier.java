/*
 * Supplier returning a_2.d() for selector 0 and y0_2.b() for any other selector, recomputed on
 * every invoke with no caching.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.managers.y0_2;

import kotlin.jvm.functions.Function0;

public final class ScheduledSupplier implements Function0 {
   public final int selector;

   public ScheduledSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.d();
      default:
         return y0_2.b();
      }
   }
}
