/*
 * Dispatch by kind over four fixed calls plus one branch that constructs an object.
 */
package app.startup;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.y1_2;
import com.belmenix.app.nav.params.concrete.PostLoginDestination;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import wq.e1_2;

public final class SportsThunk
implements Function0 {
    public final int kind;

    public SportsThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return y1_2.b();
            }
            case 3: {
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            }
            case 2: {
                // Kind 2 builds a fresh e1_2 on each call from the sports-for-you destination's
                // qualified name, its singleton instance and no annotations.
                return new e1_2<>("com.belmenix.app.nav.params.concrete.PostLoginDestination.SportsForYou", PostLoginDestination.SportsForYou.INSTANCE, new Annotation[0]);
            }
            case 1: {
                return ((BrazeGeofenceManager.Companion) null).c();
            }
            // Kind 0 drops out of the switch to the last return. Values other than 0 to 3 use the
            // default.
            case 0: 
        }
        return com.braze.images.d_2.c();
    }
}
