/*
 * Slot body that takes a Composer and an int of change bits, and either runs the footer's
 * subHeaderData lambda inside the captured LazyItemScope or goes through Letters.w. The footer
 * item and scope are fixed at construction, so every call renders the same footer content.
 */
package app.lazylist.items;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class EmptyFooterSlot implements Function2 {
    public final LazyItem.SecondaryHeaderItem footer;
    public final LazyItemScope slotContent;

    public EmptyFooterSlot(LazyItem.SecondaryHeaderItem footer, LazyItemScope slotContent) {
        this.footer = footer;
        this.slotContent = slotContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            ComposableLambda subHeaderData = footer.subHeaderData;
            // A fixed 0 goes in as the third argument, whatever bits this slot itself received.
            Integer changedFlags = 0;
            subHeaderData.invoke(slotContent, composer, changedFlags);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
