/*
 * Zero-argument supplier mapping selector 0 to a_2.e, selector 1 to InAppMessageHtmlBase.p and
 * every other selector to the modal view factory's static a. The call is made again on each
 * invoke.
 */
package app.suppliers;

import com.braze.events.a_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
   public final int selector;

   public FactorySupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return a_2.e();
      case 1:
         return InAppMessageHtmlBase.p();
      default:
         return DefaultInAppMessageModalViewFactory.a();
      }
   }
}
