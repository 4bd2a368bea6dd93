/*
 * Measures a single child. It measures the measurable with the incoming constraints. It then
 * passes the scope, the child's width and height, an AlignmentLinesProvider(0) and a
 * PlacementBlock that holds the placeable to r2.b1_2.H1, and returns that call's result.
 */
package app.compose.content;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import unit.Constraints;

public final class RouteResolver implements Function3 {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope scope = (MeasureScope) obj;
        // The constraints are used exactly as received, so the reported width and height are
        // whatever size the child picks within them.
        Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
        int width = placeable.getWidth();
        AlignmentLinesProvider alignmentLines = new AlignmentLinesProvider(0);
        int height = placeable.getHeight();
        PlacementBlock placement = new PlacementBlock(0, placeable);
        return r2.b1_2.H1(scope, width, height, alignmentLines, placement);
    }
}
