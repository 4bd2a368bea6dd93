/*
 * Draws one freebet row's control when invoked with a Composer. It first asks Letters.B whether to
 * build content, then derives the checked and enabled state from the selected freebet id. It
 * remembers a toggle callback keyed on the callback and item, and hands all of this to o1_2.a.
 * When Letters.B says no, Letters.w runs instead.
 */
package app.quickbet.ui;

import app.compose.content.h1_2;
import app.compose.content.i1_2;
import app.compose.content.o1_2;

import app.quickbet.AddressMatchItem;
import app.quickbet.FreebetInfos;

import e0.t2_2;

import app.analytics.BasicColors;

import app.ui.theme.AppDimens;
import theme.DimensionsProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class OddsSelectionWrapper implements Function2 {
    public final FreebetInfos freebetInfos;
    public final AddressMatchItem item;
    public final boolean enabled;
    public final Function1 onEvent;

    public OddsSelectionWrapper(FreebetInfos freebetInfos, AddressMatchItem item, boolean enabled, Function1 onEvent) {
        this.freebetInfos = freebetInfos;
        this.item = item;
        this.enabled = enabled;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        AddressMatchItem addressMatchItem = this.item;
        // The item id is read before anything else, so every comparison below uses this one value.
        int itemId = addressMatchItem.id;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // The second argument is bit 0 of p2, and the third is whether its low two bits differ
        // from 2. For example, p2 = 2 gives 0 and false, and p2 = 3 gives 1 and true.
        if (Letters.B(composer, intValue & 1, (intValue & 3) != 2)) {
            FreebetInfos freebetInfos = this.freebetInfos;
            Integer selectedId = freebetInfos.selectedFreebetBonusId;
            // The row counts as checked only if a freebet is selected and its id equals this
            // item's. For example, with selected 42, item 42 is checked, and with no selection
            // (null) none is.
            boolean checked = selectedId != null && selectedId.intValue() == itemId;
            float switchWidth = i1_2.a;
            h1_2 switchColors = i1_2.a(BasicColors.Black, composer);
            // The padding value comes from the theme dimensions supplied through
            // DimensionsProviderKt.LocalDimensions.
            float verticalPadding = ((AppDimens) Letters.N(composer, DimensionsProviderKt.LocalDimensions)).verticalPadding;
            // The modifier adds only the vertical padding, with 0 horizontally.
            androidx.compose.ui.Modifier modifier = t2_2.h(androidx.compose.ui.Modifier.a_2.b, 0.0f, verticalPadding, 1);
            boolean switchEnabled;
            // Usable only while no freebet or this one is selected
            if (this.enabled && addressMatchItem.selectable) {
                Integer currentId = freebetInfos.selectedFreebetBonusId;
                // With no selection (null), every eligible row is enabled. With selected id 7,
                // only item 7 stays enabled and item 9 does not, so the chosen freebet is the only
                // one that can be toggled off.
                switchEnabled = currentId == null || currentId.intValue() == itemId;
            } else {
                // A disabled wrapper or a non-selectable item always gives a disabled control,
                // whatever the selection.
                switchEnabled = false;
            }
            Function1 onEvent = this.onEvent;
            // Non-short-circuit | makes both Letters.J calls run every time, which keeps the
            // number of calls on the Composer the same whether or not the first input changed.
            boolean inputsChanged = Letters.J(composer, onEvent) | Letters.J(composer, addressMatchItem);
            Object remembered = Letters.g(composer);
            // The callback is rebuilt when either input changed or nothing has been stored yet.
            // Otherwise the stored instance is reused across recompositions.
            if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The selector 1 picks which behaviour StateLambda runs, and the new lambda is
                // stored with Letters.D so later passes can reuse it.
                remembered = new addresssearch.StateLambda(1, addressMatchItem, onEvent);
                Letters.D(composer, remembered);
            }
            // The trailing 0 and 32 are passed as fixed values on every call.
            o1_2.a(checked, (Function1) remembered, modifier, switchEnabled, switchColors, composer, 0, 32);
        } else {
            // Letters.w runs whenever Letters.B returned false, and nothing else is built.
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
