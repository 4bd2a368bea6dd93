package app.compose.content;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import runtime.IndexedState;
import unit.Constraints;
import unit.ConstraintsKt;

/**
 * Measures one child so that its size follows two integer states, then reports the child's
 * measured size. When vertical is true, the startBox value, clamped to the incoming width range,
 * becomes both the min and the max width; when it is false, the incoming width range is kept. The
 * endBox value, clamped to the height range, becomes the max height, with min height 0.
 */
public final class ConstraintMeasurer implements Function3 {
    public final boolean vertical;
    public final IndexedState startBox;
    public final IndexedState endBox;

    public ConstraintMeasurer(boolean z, IndexedState indexedState, IndexedState indexedState2) {
        this.vertical = z;
        this.startBox = indexedState;
        this.endBox = indexedState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Constraints constraints = (Constraints) obj3;
        MeasureScope scope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;

        float menuPadding = DropdownMenuKt.menuPadding;
        long value = constraints.value;
        // constrainWidth keeps the state within the incoming bounds; for example, a state of 500
        // with max width 300 gives 300.
        int width = ConstraintsKt.constrainWidth(this.startBox.getIntValue(), value);
        int height = ConstraintsKt.constrainHeight(this.endBox.getIntValue(), constraints.value);

        boolean z = this.vertical;
        Placeable placeable = measurable.measure(Constraints.copy(
                constraints.value,
                z ? width : Constraints.getMinWidth(value),
                !z ? Constraints.getMaxWidth(value) : width,
                0, height, 4
        ));

        // The placeable's own width and height are passed on with a PlacementBlock built from it,
        // so the reported size follows the child rather than the constraints.
        return r2.b1_2.H1(scope, placeable.getWidth(), placeable.getHeight(), new PlacementBlock(0, placeable));
    }
}
