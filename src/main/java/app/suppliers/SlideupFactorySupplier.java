/*
 * Supplier keyed by the selector fixed at construction. Selector 0 and every selector from 3 up
 * return static lookups, selector 1 returns the slide-up view factory's a, and selector 2 returns
 * an IntState starting at 0.
 */
package app.suppliers;

import com.braze.BrazeUser;
import com.braze.events.a_2;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;

import kotlin.jvm.functions.Function0;

import app.session2.IntState;

public final class SlideupFactorySupplier implements Function0 {
   public final int selector;

   public SlideupFactorySupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.c();
      case 1:
         return DefaultInAppMessageSlideupViewFactory.a();
      case 2:
         // A new IntState is built on each invoke, so repeated calls never share one instance.
         return new IntState(0);
      default:
         return BrazeUser.p();
      }
   }
}
