/*
 * Zero-argument supplier that picks one of three static calls by the selector given at
 * construction. Selectors 0 and 1 match exactly, and any other value, such as 7 or -1, goes to
 * BrazeInAppMessageManager.v.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ContentSupplier implements Function0 {
   public final int selector;

   public ContentSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.h();
      case 1:
         return ContentCardsFragment.e();
      default:
         return BrazeInAppMessageManager.v();
      }
   }
}
