/*
 * Placement callback that places the captured placeable vertically shifted by the negated offset,
 * at an x of 0.
 */
package app.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerticalNegativeScroll implements Function1 {

    public final Placeable scrollState;
    public final int offset;

    public VerticalNegativeScroll(Placeable scrollState, int offset) {
        this.scrollState = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        // The offset is negated, so an offset of 25 places the child at y -25, and an offset of
        // -10 places it at y 10.
        int measuredHeight = -this.offset;
        r2.PlacementScopeLetters.place(scope, scrollState, 0, measuredHeight);
        return Unit.INSTANCE;
    }
}
