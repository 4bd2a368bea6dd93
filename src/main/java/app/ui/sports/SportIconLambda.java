/*
 * Redraws the title for a Sport by calling SportTitleKt.SportTitle with the stored sport and
 * modifier and a flag value built from the constant 1.
 */
package app.ui.sports;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.sport.Sport;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SportIconLambda implements Function2 {
    public final Sport sport;
    public final Modifier modifier;

    public SportIconLambda(Sport sport, Modifier modifier2, int i) {
        this.sport = sport;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flag value is the same on every call, whatever Integer the caller passes to invoke.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        SportTitleKt.SportTitle(this.sport, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
