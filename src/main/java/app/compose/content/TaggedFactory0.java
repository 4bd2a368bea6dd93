/*
 * Returns one of several values chosen by the integer tag fixed at construction.
 */
package app.compose.content;

import com.braze.images.a_2;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.y1_2;

import kotlin.jvm.functions.Function0;
import runtime.CompositionLocalKey;

public final class TaggedFactory0 implements Function0 {
    public final int tag;

    public TaggedFactory0(int tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tags 0 to 3 are listed; 4 and every other value fall to the default case.
        switch (this.tag) {
            case 0:
                CompositionLocalKey local = InboxModelImpl.LOCAL;
                // Returns the shared ContentDefaults.DEFAULT instance, not a new object.
                return ContentDefaults.DEFAULT;
            case 1:
                // Cases 1, 2 and the default return the result of a static call made on every
                // invocation.
                return a_2.b();
            case 2:
                return BrazeGeofenceManager.v();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).q();
            default:
                return y1_2.a();
        }
    }
}
