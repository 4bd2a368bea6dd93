/*
 * Supplier that returns a_2.u() for selector 0, the DefaultProvider.Holder singleton for selector
 * 1 and q2_2.b() for any other selector, chosen afresh on each invoke.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.storage.q2_2;

import defaults.DefaultProvider;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
   public final int selector;

   public StorageSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.u();
      case 1:
         return DefaultProvider.Holder.INSTANCE;
      default:
         return q2_2.b();
      }
   }
}
