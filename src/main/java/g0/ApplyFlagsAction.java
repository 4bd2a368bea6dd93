/*
 * A placement lambda that places its one stored Placeable at offset (0, 0) in whatever placement
 * scope it receives, then returns Unit.
 */
package g0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class ApplyFlagsAction implements Function1 {
    public final Placeable placeable;

    public ApplyFlagsAction(Placeable placeable) {
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
        r2.PlacementScopeLetters.placeAt((androidx.compose.ui.layout.Placeable.PlacementScope) obj, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
