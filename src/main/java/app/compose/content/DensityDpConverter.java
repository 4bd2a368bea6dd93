/*
 * Defers one call of LibraryNamesKt.W0 with the captured Density and dp, and returns that result
 * afresh each time it is invoked.
 */
package app.compose.content;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityDpConverter implements Function0 {
    public final Density density;
    public final float dp;

    public DensityDpConverter(float dp, Density density) {
        this.density = density;
        this.dp = dp;
    }

    @Override
    public final Object invoke() {
        return ui.unit.LibraryNamesKt.W0(this.density, this.dp);
    }
}
