/*
 * Accepts a SemanticsPropertyReceiver and sets nothing on it, so applying it adds no semantics
 * properties.
 */
package app.compose.content;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyUnitCallback implements Function1 {
    public EmptyUnitCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver builder = (SemanticsPropertyReceiver) obj;
        return Unit.INSTANCE;
    }
}
