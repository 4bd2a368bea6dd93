/*
 * Supplier whose single argument is cast differently per selector. It is a Class for d_2.d, a
 * StateOwner whose delegate is refreshed, or, for every other selector, a String for
 * BrazeFileUtils.a.
 */
package app.suppliers;

import com.braze.events.d_2;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

import state.StateOwner;

public final class MixedTaskSupplier implements Function0 {
   public final int selector;
   public final Object argument;

   public MixedTaskSupplier(int selector, Object argument) {
      this.selector = selector;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return d_2.d((Class)this.argument);
      case 1:
         ((StateOwner)this.argument).delegate.refresh();
         // Selector 1 is used for its side effect and reports TRUE once refresh returns.
         return Boolean.TRUE;
      default:
         return BrazeFileUtils.a((String)this.argument);
      }
   }
}
