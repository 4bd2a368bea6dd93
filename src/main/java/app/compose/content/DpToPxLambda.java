package app.compose.content;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

/**
 * A lambda function that converts a density-independent measurement (`Dp`)
 * to pixels using a given `Density` context.
 * It returns the converted value in pixels as an `Object` (boxed `Float`).
 */
public final class DpToPxLambda implements Function0 {
    public final Density density;
    public final float dp;

    public DpToPxLambda(float dp, Density density) {
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        // Conversion uses the captured density, e.g. 8 dp at density 2.5 returns 20.0, boxed as a
        // Float.
        return ui.unit.LibraryNamesKt.W0(density, this.dp);
    }
}
