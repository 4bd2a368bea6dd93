/*
 * Zero-argument supplier whose constructor-fixed selector picks one of five static calls on a_2,
 * ContentCardsFragment, BrazeInAppMessageManager, BrazeUser and g_2. Selectors 0 to 3 match
 * exactly, and any other value goes to g_2.b.
 */
package app.suppliers;

import com.braze.BrazeUser;
import com.braze.communication.g_2;
import com.braze.events.a_2;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserContentSupplier implements Function0 {
   public final int selector;

   public UserContentSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.g();
      case 1:
         return ContentCardsFragment.g();
      case 2:
         return BrazeInAppMessageManager.f0();
      case 3:
         return BrazeUser.T();
      default:
         return g_2.b();
      }
   }
}
