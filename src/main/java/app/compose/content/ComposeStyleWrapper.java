/*
 * Replays a CircularProgressIndicator.render call, invoked with a Composer and a flags value,
 * using a stored modifier, start and end colours, shape kind and stroke width.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeStyleWrapper implements Function2 {
    public final Modifier style;
    public final long startColor;
    public final long endColor;
    public final int shapeKind;
    public final float strokeWidth;

    public ComposeStyleWrapper(Modifier style, long startColor, long endColor, int shapeKind, float strokeWidth, int changedFlags) {
        this.style = style;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shapeKind = shapeKind;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer runtimeComposer = (Composer) composer;
        ((Number) changedFlags).intValue();
        // The update always starts from the fixed value 7; neither the invoke flags nor the
        // constructor's changedFlags reach render.
        int changed = ChangedFlags.update(7);
        CircularProgressIndicator.render(this.style, this.startColor, this.endColor, this.shapeKind, this.strokeWidth, runtimeComposer, changed);
        return Unit.INSTANCE;
    }
}
