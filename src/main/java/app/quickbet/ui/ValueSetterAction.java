/*
 * Records the captured item as the selected one and then makes the visibility state true.
 */
package app.quickbet.ui;

import app.quickbet.AddressMatchItem;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSetterAction implements Function0 {
    public final AddressMatchItem item;
    public final MutableState selectedItemState;
    public final MutableState visibleState;

    public ValueSetterAction(AddressMatchItem item, MutableState selectedItemState, MutableState visibleState) {
        this.item = item;
        this.selectedItemState = selectedItemState;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The item is stored before visibility is set to TRUE, so anything reacting to the
        // visibility change already finds this item selected.
        this.selectedItemState.setValue(this.item);
        this.visibleState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
