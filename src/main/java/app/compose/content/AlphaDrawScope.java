package app.compose.content;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * A draw lambda that draws a rectangle in the given color with a variable opacity.
 * The alpha value is read from a state when drawing and clamped to 0..1.
 * <p>
 * Captured values:
 * - [color]: The color of the rectangle.
 * - [alphaState]: A state holding the current alpha value.
 */
public final class AlphaDrawScope implements Function1 {
    public final long color;
    public final State alphaState;

    public AlphaDrawScope(long color, State alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // The state is read on each draw and clamped, e.g. 1.4 becomes 1.0 and -0.2 becomes 0.0,
        // so drawRect never gets an alpha outside 0..1.
        float alpha = RangesKt.coerceIn(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        drawing.DrawScopes.drawRect(drawScope, this.color, 0L, 0L, alpha, null, 118);
        return Unit.INSTANCE;
    }
}
