/*
 * Returns a value chosen by the integer tag fixed at construction.
 */
package app.compose.content;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.jvm.functions.Function0;
import runtime.CompositionLocalKey;

public final class TaggedFactory1 implements Function0 {
    public final int tag;

    public TaggedFactory1(int tag) {
        this.tag = tag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Tag 0 and tag 1 are listed; every other value takes the default branch.
        switch (this.tag) {
            case 0:
                CompositionLocalKey local = InboxModelImpl.LOCAL;
                // Returns the shared ContainerDefaults.DEFAULT instance.
                return ContainerDefaults.DEFAULT;
            case 1:
                // Evaluated afresh on every invocation.
                return BrazeGeofenceManager.f();
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
        }
    }
}
