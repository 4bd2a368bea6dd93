/*
 * Holds three composable lambdas, a layout content function, an enabled flag and click and
 * long-click callbacks. When invoked with a Composer, it replays them into
 * LayoutComposables.render. The flags argument passed to invoke is only unboxed. The stored
 * changedFlags, with bit 0 set and run through ChangedFlags.update, are passed in its place.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLayoutWrapper implements Function2 {
    public final ComposableLambda first;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final ComposableLambda second;
    public final ComposableLambda third;
    public final Function2 layoutContent;
    public final boolean enabled;
    public final int changedFlags;

    public ComposeLayoutWrapper(ComposableLambda first, ComposableLambda second, ComposableLambda third, Function2 layoutContent, boolean enabled, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.layoutContent = layoutContent;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer runtimeComposer = (Composer) composer;
        ((Number) changedFlags).intValue();
        ComposableLambda first = this.first;
        ComposableLambda second = this.second;
        ComposableLambda third = this.third;
        Function2 layoutContent = this.layoutContent;
        // OR-ing with 1 forces the low bit on: stored 4 becomes 5, and stored 5 stays 5.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        LayoutComposables.render(first, second, third, layoutContent, this.enabled, this.onClick, this.onLongClick, runtimeComposer, updatedFlags);
        return Unit.INSTANCE;
    }
}
