/*
 * Two single-argument callbacks chosen by kind. Kind 0 receives a Throwable and runs the captured
 * Function0 only when the captured SheetState is not visible. Any other kind is a placement block:
 * given a PlacementScope, it places the Placeables from two optional lists of pairs. The first
 * list pairs each Placeable with a fixed IntOffset, and the second pairs each with a Function0
 * that produces its offset.
 */
package app.compose.content;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.material3.SheetState;
import app.compose.letters.UnitLetters;

public final class ListDataApplier implements Function1 {
    // Selects which of the bundled lambda bodies runs
    public final int kind;
    public final Object captured;
    public final Object captured2;
    public ListDataApplier(int i, Object captured, Object captured2) {
        this.kind = i;
        this.captured = captured;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                SheetState state = (SheetState)this.captured;
                final Function0 callback = (Function0)this.captured2;
                final Throwable exception = (Throwable)p;
                // The throwable, null or not, plays no part here; the only test is whether the
                // sheet is still visible, and a visible sheet means the callback is skipped.
                if (!state.isVisible()) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Places each placeable at its fixed or lazily computed offset
                List list1p = (List)this.captured;
                List list2p = (List)this.captured2;
                androidx.compose.ui.layout.Placeable.PlacementScope layoutLambdaScope = (androidx.compose.ui.layout.Placeable.PlacementScope)p;
                // Either list may be null, which just skips that group. All items in the first
                // list are placed before any in the second.
                if (list1p != null) {
                    List list1 = list1p;
                    int count = ((Collection) list1).size();
                    // The indexed loop runs over the size read once before it starts; each
                    // IntOffset is packed into a long before placing.
                    for (int i = 0; i < count; i++) {
                        Pair listItem = (Pair)list1.get(i);
                        Placeable placeable = (Placeable)listItem.getFirst();
                        long position = UnitLetters.packed((IntOffset) listItem.getSecond());
                        r2.PlacementScopeLetters.placeAtOffset(layoutLambdaScope, placeable, position);
                    }
                }
                if (list2p != null) {
                    List list2 = list2p;
                    int count = ((Collection) list2).size();
                    for (int i = 0; i < count; i++) {
                        Pair listItem = (Pair)list2.get(i);
                        Placeable placeable = (Placeable)listItem.getFirst();
                        long position;
                        Function0 block = (Function0)listItem.getSecond();
                        // A null offset function places the item at packed offset 0, the origin. A
                        // non-null function is called afresh each time this block runs, so its
                        // offset may differ between runs.
                        position = block != null ? UnitLetters.packed((IntOffset)block.invoke()) : 0;
                        r2.PlacementScopeLetters.placeAtOffset(layoutLambdaScope, placeable, position);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
