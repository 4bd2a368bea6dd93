/*
 * Captures an icon, a click callback, a modifier and a flag word. On invoke it calls
 * MonthHeaderKt.navigationButton with them and the given composer.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.analytics.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class IconContentLambda implements Function2 {
    public final int $changed;
    public final AppIcons $icon;
    public final Function0 $onClick;
    public final Modifier $shape;

    public IconContentLambda(AppIcons appIcons, Function0 function0, Modifier modifier2, int changedFlags) {
        this.$icon = appIcons;
        this.$onClick = function0;
        this.$shape = modifier2;
        this.$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The captured flags are passed on with bit 0 set, so 2 becomes 3 and an odd value is
        // unchanged; the second invoke argument must still be a Number.
        MonthHeaderKt.navigationButton(this.$icon, this.$onClick, this.$shape, composer, ChangedFlags.update(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
