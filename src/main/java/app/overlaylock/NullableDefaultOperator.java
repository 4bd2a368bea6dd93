/*
 * Replaces a null OverlayLockOwner with the default given at construction and returns any non-null
 * owner unchanged.
 */
package app.overlaylock;

import java.util.function.UnaryOperator;

public final class NullableDefaultOperator implements UnaryOperator {
    public final OverlayLockOwner defaultOwner;

    public NullableDefaultOperator(OverlayLockOwner defaultOverlayLockOwner) {
        this.defaultOwner = defaultOverlayLockOwner;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A non-null argument of another type fails this cast with ClassCastException.
        OverlayLockOwner candidate = (OverlayLockOwner) obj;
        if (candidate == null) {
            return this.defaultOwner;
        }
        return candidate;
    }
}
