package app.lazylist.items;

import androidx.compose.runtime.a_2;

import g0.e_2;

import n1.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the sub-header content of a SecondaryHeaderItem into slotContent.
 */
public final class EmptyHeaderSlot implements Function2 {
    public final LazyItem.SecondaryHeaderItem footer;
    public final e_2 slotContent;

    public EmptyHeaderSlot(LazyItem.SecondaryHeaderItem footer, e_2 slotContent) {
        this.footer = footer;
        this.slotContent = slotContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a_2 composer = (a_2) p1;
        int intValue = ((Integer) p2).intValue();
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            h_2 subHeaderData = footer.subHeaderData;
            Integer changedFlags = 0;
            // Passes 0 as the flags, so this caller reports no changed bits to the content.
            subHeaderData.invoke(slotContent, composer, changedFlags);
        } else {
            composer.w();
        }
        return Unit.a;
    }
}
