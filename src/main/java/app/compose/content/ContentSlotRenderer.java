/*
 * Holds the eight values TextStyleSpan.render needs and repeats that call whenever it is invoked
 * with a Composer. This lets the same span be composed again from stored state.
 */
package app.compose.content;

import app.compose.ContentState;
import androidx.compose.ui.focus.FocusRequester;
import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class ContentSlotRenderer implements Function2 {
    /**
     * key is a boxed Long, so it may be null, and it is passed on to TextStyleSpan.render as is.
     */
    public final Long key;
    public final Function1 content;
    public final ContentState state;
    public final IntRange range;
    public final ContentColors colors;
    public final ContentShape shape;
    public final ContentInsets insets;
    public final FocusRequester modifier;

    public ContentSlotRenderer(Long key, Function1 content, ContentState state, IntRange range, ContentColors colors, ContentShape shape, ContentInsets insets, FocusRequester modifier, int i) {
        this.key = key;
        this.content = content;
        this.state = state;
        this.range = range;
        this.colors = colors;
        this.shape = shape;
        this.insets = insets;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // A fixed value of 1 goes through ChangedFlags.update on every call, and no stored flags
        // feed into it.
        int p0 = ChangedFlags.update((int) 1);
        TextStyleSpan.render(key, content, state, range, colors, shape, insets, modifier, composer, p0);
        return Unit.INSTANCE;
    }
}
