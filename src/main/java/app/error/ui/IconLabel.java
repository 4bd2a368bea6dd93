/*
 * Re-runs ErrorContentKt.IconLabel with the stored modifier and int each time the composer calls
 * this function, taking the Composer from the first argument.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabel implements Function2 {
    public final Modifier modifier;
    public final int flags;

    public IconLabel(int i, int flags, Modifier modifier) {
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        final Modifier modifier = this.modifier;
        int flag = this.flags;
        // The changed flags are always recomputed from 1 and ignore the stored flags field, which
        // goes in as the second argument.
        ErrorContentKt.IconLabel(ChangedFlags.updateChangedFlags(1), flag, composer, modifier);
        return Unit.INSTANCE;
    }
}
