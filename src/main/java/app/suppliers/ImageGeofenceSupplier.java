/*
 * Zero-argument supplier that dispatches its constructor-fixed selector over five static calls on
 * d_2, the default image loader, the geofence manager, the notification action utilities and w2_2.
 * Selectors 0 to 3 match exactly, and any other value falls to w2_2.f.
 */
package app.suppliers;

import com.braze.events.d_2;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.w2_2;

import kotlin.jvm.functions.Function0;

public final class ImageGeofenceSupplier implements Function0 {
   public final int selector;

   public ImageGeofenceSupplier(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return d_2.b();
      case 1:
         return DefaultBrazeImageLoader.c();
      case 2:
         return BrazeGeofenceManager.p();
      case 3:
         return BrazeNotificationActionUtils.e();
      default:
         return w2_2.f();
      }
   }
}
