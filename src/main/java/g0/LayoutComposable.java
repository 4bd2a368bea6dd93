/*
 * Restart lambda for a vertical lazy list. It keeps every argument of LazyLists.verticalList plus
 * a changed mask and one more int, and each invoke with a Composer repeats the call with those
 * same values. Constructor parameters map positionally onto the fields, and invoke() passes them
 * back in the same order, so a change on one side needs the matching change on the other.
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

public final class LayoutComposable implements Function2 {
    public final LoginViewModel colors;
    public final int flags;
    public final boolean force_uri;
    public final Alignments.Horizontal itemProvider;
    public final Arrangement.Vertical itemSource;
    public final Modifier modifier;
    public final ScrollBehavior onClick;
    public final Overscroll options;
    public final Function1 content;
    public final int changed;
    public final ListState strong;

    /**
     * i becomes the changed mask. i2, stored in flags, goes through as the final argument with no
     * adjustment.
     */
    public LayoutComposable(Modifier modifier2, ListState listState, LoginViewModel loginViewModel, Arrangement.Vertical vertical, Alignments.Horizontal horizontal, ScrollBehavior scrollBehavior, boolean z, Overscroll overscroll, Function1 function1, int i, int i2) {
        this.modifier = modifier2;
        this.strong = listState;
        this.colors = loginViewModel;
        this.itemSource = vertical;
        this.itemProvider = horizontal;
        this.onClick = scrollBehavior;
        this.force_uri = z;
        this.options = overscroll;
        this.content = function1;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Or-ing 1 sets the lowest bit of the stored mask before update: a stored 0 becomes 1 and
        // a stored 6 becomes 7. The Composer is passed just before the two int arguments.
        int a = ChangedFlags.update(this.changed | 1);
        LazyLists.verticalList(this.modifier, this.strong, this.colors, this.itemSource, this.itemProvider, this.onClick, this.force_uri, this.options, this.content, composer, a, this.flags);
        return Unit.INSTANCE;
    }
}
