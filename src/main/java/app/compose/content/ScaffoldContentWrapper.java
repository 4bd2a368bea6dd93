package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls CardKt.Card again with a captured modifier, shape, card colors, elevation and content
 * lambda, using the composer given to invoke. The field names differ from their contents: owner is
 * the modifier, model the shape, style the colors, shape the elevation and typography the content.
 * flags is passed through unchanged as the final argument.
 */
public final class ScaffoldContentWrapper implements Function2 {
    public final Modifier owner;
    public final Shape model;
    public final CardColors style;
    public final CardElevation shape;
    public final ComposableLambda typography;
    public final int changed;
    public final int flags;

    public ScaffoldContentWrapper(Modifier modifier2, Shape model, CardColors style, CardElevation shape, ComposableLambda composableLambda, int i, int i2) {
        this.owner = modifier2;
        this.model = model;
        this.style = style;
        this.shape = shape;
        this.typography = composableLambda;
        this.changed = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Modifier modifier2 = this.owner;
        Shape model = this.model;
        CardColors style = this.style;
        CardElevation shape = this.shape;
        ComposableLambda composableLambda = this.typography;
        // ORing 1 into the captured changed mask before updateChangedFlags sets the low bit on
        // every call. The mask is built from the captured value, not from obj2.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        CardKt.Card(modifier2, model, style, shape, composableLambda, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
