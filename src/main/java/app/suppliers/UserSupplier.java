/*
 * Zero-argument supplier mapping selectors 0, 1 and 2 to static calls on a_2, z_2 and
 * InAppMessageImmersiveBase. Every other selector goes to BrazeUser.m.
 */
package app.suppliers;

import com.braze.BrazeUser;
import com.braze.events.a_2;
import com.braze.managers.z_2;
import com.braze.models.inappmessage.InAppMessageImmersiveBase;

import kotlin.jvm.functions.Function0;

public final class UserSupplier implements Function0 {
   public final int selector;

   public UserSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.n();
      case 1:
         return z_2.a();
      case 2:
         return InAppMessageImmersiveBase.o();
      default:
         return BrazeUser.m();
      }
   }
}
