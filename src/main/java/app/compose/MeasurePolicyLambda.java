/*
 * Measure step for a single child. It reads a size from sizeProvider on each measurement, turns it
 * into whole pixels, and limits that to the incoming height constraints. It then measures the
 * child with constraints copied from the incoming ones plus that height. The layout takes exactly
 * the child's measured width and height, and PlacementAction places the child.
 */
package app.compose;

import kotlin.jvm.functions.Function3;
import app.layout.MeasureContext;
import app.layout.MeasuredItem;
import androidx.compose.ui.layout.Placeable;
import app.unit.ConstraintMath;
import ui.unit.DpWrapper;
import app.unit.LayoutConstraints;

import kotlin.jvm.functions.Function0;

public final class MeasurePolicyLambda implements Function3 {

    public final Function0 sizeProvider;

    public MeasurePolicyLambda(Function0 sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        MeasureContext scope = (MeasureContext) o;
        MeasuredItem measurable = (MeasuredItem) o2;
        LayoutConstraints constraints = (LayoutConstraints) o3;
        // The provider is called on every measure pass, so a changed size takes effect the next
        // time this policy measures.
        float top = ((DpWrapper) sizeProvider.invoke()).value;
        long origin = constraints.value;
        // An unspecified (NaN) size means no minimum height
        int i = !DpWrapper.areEqual(top, Float.NaN) ? scope.roundToPx(top) : 0;
        // constrainHeight keeps the pixel value within the height bounds held in origin before it
        // is used in the copied constraints.
        Placeable placeable = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, ConstraintMath.constrainHeight(i, origin), 0, 11));
        return MeasureContext.layout(scope, placeable.getWidth(), placeable.getHeight(), new PlacementAction(0, placeable));
    }
}
