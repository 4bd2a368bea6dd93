/*
 * Supplier chosen by kind. Most branches return the result of a fixed static or companion call,
 * while kind 2 constructs an object.
 */
package app.startup;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.y1_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.belmenix.app.nav.params.concrete.PostLoginDestination;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import wq.e1_2;

public final class ServiceThunk implements Function0 {
    public final int kind;

    public ServiceThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return y1_2.c();
            }
            case 4: {
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            }
            case 3: {
                return BrazeInAppMessageManager.T();
            }
            case 2: {
                // Kind 2 builds a new e1_2 on every invoke rather than caching it. It pairs the
                // fully qualified name of the casino-for-you destination with its singleton
                // instance and an empty annotation array.
                return new e1_2<>("com.belmenix.app.nav.params.concrete.PostLoginDestination.CasinoForYou", PostLoginDestination.CasinoForYou.INSTANCE, new Annotation[0]);
            }
            case 1: {
                return ((BrazeGeofenceManager.Companion) null).b();
            }
            case 0: 
        }
        return com.braze.images.d_2.b();
    }
}
