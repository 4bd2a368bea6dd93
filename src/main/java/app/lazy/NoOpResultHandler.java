/*
 * A placement callback that places nothing. It only casts its argument, so a non-PlacementScope
 * argument throws ClassCastException.
 */
package app.lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

public final class NoOpResultHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        return Unit.INSTANCE;
    }
}
