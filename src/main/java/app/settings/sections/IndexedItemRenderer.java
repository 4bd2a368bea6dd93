/*
 * Acts as a per-index item callback: given an index, a Composer and change bits, it renders that
 * list entry through TopLinksKt.renderTopLink with the shared click handler and enabled flag.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.viewmodels.HomeViewModel;
import app.compose.letters.Letters;

public final class IndexedItemRenderer implements Function3 {

    public final ImmutableList items;

    public final Function1 onClick;

    public final boolean enabled;

    public IndexedItemRenderer(ImmutableList immutableList,
                               Function1 function1,
                               boolean enabled) {
        super();
        this.items = immutableList;
        this.onClick = function1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = (Integer) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Record whether the item index changed when the caller has not supplied that bit.
        if ((changed & 6) == 0) {
            // Example: changed 0 with Letters.i true gives 4, with false gives 2; a caller that
            // already set bit 2 or 4 skips this check.
            changed |= Letters.i(composer, intValue) ? 4 : 2;
        }

        // Bit 0 and whether the bits masked by 19 differ from 18 go to Letters.B; changed 18
        // yields false, changed 4 yields true.
        if (Letters.B(composer, changed & 1, (changed & 19) != 18)) {
            // items.get throws IndexOutOfBoundsException for an index outside the list; this call
            // passes a null modifier and flags 0.
            TopLinksKt.renderTopLink((HomeViewModel.ToplinkItem) this.items.get(intValue), null,
                    this.onClick, this.enabled, composer, 0);
        } else {
            Letters.w(composer);
        }

        return Unit.INSTANCE;
    }
}
