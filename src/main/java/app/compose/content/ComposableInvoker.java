/*
 * Calls the Buttons.button composable again with the arguments captured at construction, plus the
 * Composer it receives as its first argument. The second argument is unboxed as an Integer, but
 * that value does not reach the call. The stored changed mask is ORed with 1 and run through
 * ChangedFlags.update before it is passed on. The defaults mask is forwarded unchanged.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import foundation.BorderStroke;
import graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import layout.PaddingValues;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;

public final class ComposableInvoker implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final ComposableLambda content;
    /**
     * changed and defaults are bit masks that this class only forwards to button; it never reads
     * their bits itself.
     */
    public final int changed;
    public final int defaults;

    public ComposableInvoker(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, BorderStroke border, PaddingValues contentPadding, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 first means the mask given to update always has its lowest bit set, whatever
        // value was captured.
        int changedBits = ChangedFlags.update(this.changed | 1);
        Buttons.button(this.onClick, this.modifier, this.enabled, this.shape, this.colors, this.border, this.contentPadding, this.content, composer, changedBits, this.defaults);
        return Unit.INSTANCE;
    }
}
