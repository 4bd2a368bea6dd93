package app.compose;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback that moves the child left by the captured offset and keeps y at zero.
 */
public final class HorizontalNegativeScroll implements Function1 {

    public final Placeable scrollState;
    public final int offset;

    public HorizontalNegativeScroll(Placeable scrollState, int offset) {
        this.scrollState = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.EventContext scope = (Placeable.EventContext) o;
        // The offset is negated, so an offset of 30 places the child at x = -30.
        int scrollWidth = -this.offset;
        Placeable.EventContext.place(scope, scrollState, scrollWidth, 0);
        return Unit.INSTANCE;
    }
}
