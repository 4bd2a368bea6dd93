/*
 * Zero-argument supplier whose constructor-fixed selector chooses among five static calls on a_2,
 * ContentCardsFragment, Banner, BrazeInAppMessageManager and r1_2. Selectors 0 to 3 match exactly,
 * and any other value reaches r1_2.a.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.models.Banner;
import com.braze.storage.r1_2;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ContentCardSupplier implements Function0 {
   public final int selector;

   public ContentCardSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.b0();
      case 1:
         return ContentCardsFragment.h();
      case 2:
         return Banner.c();
      case 3:
         return BrazeInAppMessageManager.L();
      default:
         return r1_2.a();
      }
   }
}
