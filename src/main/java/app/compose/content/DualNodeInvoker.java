/*
 * Calls DualSlot.content with two captured composable lambdas around a modifier, using the
 * Composer supplied at call time.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;

public final class DualNodeInvoker implements Function2 {
    public final ComposableLambda first;
    public final Modifier modifier;
    public final ComposableLambda second;

    public DualNodeInvoker(ComposableLambda first, Modifier modifier, ComposableLambda second, int changedBits) {
        this.first = first;
        this.modifier = modifier;
        this.second = second;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is the fixed value 391 run through ChangedFlags.update, regardless of the
        // arguments given at construction.
        int changedBits = ChangedFlags.update(391);
        DualSlot.content(this.first, this.modifier, this.second, composer, changedBits);
        return Unit.INSTANCE;
    }
}
