/*
 * Passes a raw packed offset through the scrolling logic's dispatchScroll, using that logic's own
 * scroll scope and source, and returns the result as a new Offset.
 */
package app.callbacks;

import geometry.Offset;
import kotlin.jvm.functions.Function1;

/**
 * Callback that transforms raw coordinates or offsets for helper state.
 */
public final class OffsetTransformer implements Function1 {

    public final ScrollingLogic state;

    public OffsetTransformer(ScrollingLogic state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object rawOffset) {
        long raw = ((Offset) rawOffset).packedValue;
        ScrollingLogic state = this.state;
        // The packed long goes in unchanged, and the long that comes back is wrapped in a new
        // Offset.
        long x_overscroll = state.dispatchScroll(state.scrollScope, raw, state.scrollSource);
        return (Offset) new Offset(x_overscroll);
    }
}
