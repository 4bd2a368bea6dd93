/*
 * Places up to three children inside a width by height box: first, when present, is centred, and
 * second and last go at coordinates fixed at construction.
 */
package app.compose.content;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final Placeable first;
    public final Placeable second;
    public final int firstX;
    public final int firstY;
    public final Placeable last;
    public final int lastX;
    public final int lastY;
    public final int width;
    public final int height;

    public LayoutPlacer(
            Placeable first,
            Placeable second,
            int firstX,
            int firstY,
            Placeable last,
            int lastX,
            int lastY,
            int width,
            int height
    ) {
        this.first = first;
        this.second = second;
        this.firstX = firstX;
        this.firstY = firstY;
        this.last = last;
        this.lastX = lastX;
        this.lastY = lastY;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope eventContext = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
        Placeable first = this.first;
        // first is optional; when it is null, only second and last are placed.
        if (first != null) {
            // Integer division centres first and rounds toward zero for odd gaps. For example,
            // width 100 and a child 41 wide gives x = 29, and a child wider than the box gets a
            // negative x.
            int centerX = (this.width - first.getWidth()) / 2;
            int centerY = (this.height - first.getHeight()) / 2;
            int i = centerY;
            r2.PlacementScopeLetters.place(eventContext, first, centerX, i);
        }
        r2.PlacementScopeLetters.place(eventContext, second, firstX, firstY);
        int i = lastX;
        int i2 = lastY;
        // last is placed through eventContext.place directly with zIndex 0, rather than through
        // the helper used for the other two children.
        eventContext.place(last, i, i2, 0.0f);
        return Unit.INSTANCE;
    }
}
