/*
 * Placement block for measured list items. With the scope's placing flag raised, it places every
 * item of the main list and then every extra item, passing each the same animated flag, and
 * afterwards reads the shared state.
 */
package g0;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class ListApplier implements Function1 {
    public final boolean animated;
    public final List extraItems;
    public final ArrayList items;
    public final MutableState state;

    public ListApplier(MutableState mutableState, ArrayList arrayList, List list, boolean z) {
        this.state = mutableState;
        this.items = arrayList;
        this.extraItems = list;
        this.animated = z;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope eventContext = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        // The placing flag is set before the loops and cleared after them, so each place() call
        // runs while it is set.
        eventContext.placing = true;
        List list = this.items;
        // Each size is read once before its loop, so items added during placement are not placed
        // in this pass, and all main items are placed before any extra ones.
        int size = list.size();
        boolean z = this.animated;
        for (int i = 0; i < size; i++) {
            ((MeasuredItem) list.get(i)).place(eventContext, z);
        }
        List list2 = this.extraItems;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((MeasuredItem) list2.get(i2)).place(eventContext, z);
        }
        Unit unit = Unit.INSTANCE;
        eventContext.placing = false;
        // Reading the state inside the placement block lets Compose track that read; the returned
        // value itself is dropped.
        this.state.getValue();
        return Unit.INSTANCE;
    }
}
