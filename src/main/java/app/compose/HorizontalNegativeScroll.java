/*
 * Placement callback that places the captured placeable horizontally shifted by the negated
 * offset, at a y of 0.
 */
package app.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HorizontalNegativeScroll implements Function1 {

    public final Placeable scrollState;
    public final int offset;

    public HorizontalNegativeScroll(Placeable scrollState, int offset) {
        this.scrollState = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        // The offset is negated, so an offset of 40 places the child at x -40, and a negative
        // offset of -15 places it at x 15.
        int scrollWidth = -this.offset;
        r2.PlacementScopeLetters.place(scope, scrollState, scrollWidth, 0);
        return Unit.INSTANCE;
    }
}
