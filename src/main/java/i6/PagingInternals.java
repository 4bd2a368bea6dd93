/*
 * Static Java entry to paging's hint-priority check for hints held as Object.
 */
package i6;

import androidx.paging.HintHandlerKt;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;

/** paging's internal shouldPrioritizeOver (Kotlin-internal, callable from Java). */
final class PagingInternals {
    private PagingInternals() {}
    static boolean shouldPrioritizeOver(Object hint, Object previous, LoadType loadType) {
        // Casting a non-hint object here throws ClassCastException.
        return HintHandlerKt.shouldPrioritizeOver((ViewportHint) hint, (ViewportHint) previous, loadType);
    }
}
