/*
 * Replays a SportItem call for one Sport with its selected, expanded and enabled booleans, field
 * state, modifier and click callback, using a fixed flag constant rather than captured flags.
 */
package app.ui.sports;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.sport.Sport;

import layout.FormFieldState;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SportActionLambda implements Function2 {
    public final FormFieldState fieldState;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Sport sport;

    /**
     * Three booleans share this signature: the second argument feeds selected and the sixth and
     * seventh feed expanded and enabled, and SportItem receives them in positions two, six and
     * seven, so the order carries meaning.
     */
    public SportActionLambda(Sport sport, boolean z, FormFieldState formFieldState, Modifier modifier2, Function0 function0, boolean z10, boolean z11, int i) {
        this.sport = sport;
        this.selected = z;
        this.fieldState = formFieldState;
        this.modifier = modifier2;
        this.onClick = function0;
        this.expanded = z10;
        this.enabled = z11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because it is cast and unboxed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(3073);
        SportsRowKt.SportItem(this.sport, this.selected, this.fieldState, this.modifier, this.onClick, this.expanded, this.enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
