/*
 * Restart lambda for a lazy list layout call. It captures every argument of LazyListLayout.layout
 * together with the original changed masks and defaults mask, and each time Compose invokes it
 * with a Composer it repeats that call with the same values. invoke() passes the fields back in
 * exactly the order the constructor received them, so adding or reordering a parameter means
 * changing the constructor, the fields and the call together.
 */
package g0;

import app.callbacks.ScrollBehavior;

import androidx.compose.runtime.Composer;

import e0.Arrangement;
import e0.LoginViewModel;

import f1.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.Alignments;
import androidx.compose.ui.Modifier;

import y.Overscroll;

public final class GridComposable implements Function2 {
    public final LoginViewModel colors;
    public final int count;
    public final boolean enabled;
    public final Arrangement.Horizontal header;
    public final Modifier modifier;
    public final boolean onClick;
    public final Alignments.Horizontal onValueChange;
    public final Function1 options;
    /**
     * Holds the first changed-flags mask of the original call, while count holds the second mask
     * (i2), not a number of items.
     */
    public final int changed;
    public final ScrollBehavior shape;
    public final ListState strong;
    public final Overscroll style;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignments.Vertical verticalAlignment;
    public final int defaults;

    /**
     * The last three ints are positional: i is the first changed mask, i2 the second and i3 the
     * defaults mask, and invoke() hands them back in that order.
     */
    public GridComposable(Modifier modifier2, ListState listState, LoginViewModel loginViewModel, boolean z, ScrollBehavior scrollBehavior, boolean z2, Overscroll overscroll, Alignments.Horizontal horizontal, Arrangement.Vertical vertical, Alignments.Vertical vertical2, Arrangement.Horizontal horizontal2, Function1 function1, int i, int i2, int i3) {
        this.modifier = modifier2;
        this.strong = listState;
        this.colors = loginViewModel;
        this.enabled = z;
        this.shape = scrollBehavior;
        this.onClick = z2;
        this.style = overscroll;
        this.onValueChange = horizontal;
        this.verticalArrangement = vertical;
        this.verticalAlignment = vertical2;
        this.header = horizontal2;
        this.options = function1;
        this.changed = i;
        this.count = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Or-ing 1 sets the lowest bit of the first mask before update, so 6 becomes 7. The second
        // mask goes through update without that bit, and defaults are passed through as stored.
        int a = ChangedFlags.update(this.changed | 1);
        int a2 = ChangedFlags.update(this.count);
        LazyListLayout.layout(this.modifier, this.strong, this.colors, this.enabled, this.shape, this.onClick, this.style, this.onValueChange, this.verticalArrangement, this.verticalAlignment, this.header, this.options, composer, a, a2, this.defaults);
        return Unit.INSTANCE;
    }
}
