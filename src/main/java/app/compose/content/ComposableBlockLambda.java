/*
 * Captures every argument of an OutlinedFieldHolder.basic call so that the call can be run later
 * through Function2.invoke with a Composer. invoke casts its first argument to Composer and builds
 * a change mask with ChangedFlags.update from one fixed constant. It then forwards the captured
 * values, the Composer, that mask and the stored flags field in one call.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import graphics.ShapeHolder;
import shapes.BorderSpec;
import snapshot.ChangedFlags;
import spacing.ContentPadding;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2 {
    public final /* synthetic */ Function0 content;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ ShapeHolder shape;
    public final /* synthetic */ ButtonColors colors;
    public final /* synthetic */ BorderSpec border;
    public final /* synthetic */ ContentPadding contentPadding;
    public final /* synthetic */ ComposableLambda block;
    public final /* synthetic */ int flags;

    public ComposableBlockLambda(Function0 content, Modifier modifier, boolean enabled, ShapeHolder shape, ButtonColors colors, BorderSpec border, ContentPadding contentPadding, ComposableLambda block, int flags, int i1) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.block = block;
        // The flags field takes the last constructor argument, i1, and invoke passes this value as
        // the final argument to OutlinedFieldHolder.basic.
        this.flags = i1;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer)param1;
        ((Number)param2).intValue();
        // The mask comes from a single constant, so every invocation hands the same change bits to
        // the callee.
        int i = ChangedFlags.update(0x30000001);
        // The argument order follows the field order, with the Composer and mask after the
        // captured values; the slots of equal type must stay in this order or values would be
        // silently swapped.
        OutlinedFieldHolder.basic(this.content, modifier, this.enabled, shape, colors, border, contentPadding, block, composer, i, flags);
        return Unit.INSTANCE;
    }
}
