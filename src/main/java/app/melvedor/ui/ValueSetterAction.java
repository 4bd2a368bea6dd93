package app.melvedor.ui;

import velbevex.AddressMatchItem;

import f1.y1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stores the chosen match item, then shows the view.
 */
public final class ValueSetterAction implements Function0 {
    public final AddressMatchItem item;
    public final y1_2 selectedItemState;
    public final y1_2 visibleState;

    public ValueSetterAction(AddressMatchItem item, y1_2 selectedItemState, y1_2 visibleState) {
        this.item = item;
        this.selectedItemState = selectedItemState;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is stored before visibility turns true, so once the view is visible the
        // selection already holds the new item.
        this.selectedItemState.setValue(this.item);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
