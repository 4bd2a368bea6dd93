/*
 * Replays a LeagueHeader call with a stored title, field state, modifier, subtitle, sport id and
 * HeaderAction, forwarding change flags with bit 0 set and the defaults mask untouched.
 */
package app.ui.sports;

import com.belmenix.app.entities.domain.sport.SportId;

import layout.FormFieldState;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SportTitleLambda implements Function2 {
    public final FormFieldState fieldState;
    public final SportId sportId;
    public final Modifier modifier;
    public final HeaderAction onClick;
    public final int changed;
    public final int defaults;
    public final String subtitle;
    public final String title;

    /**
     * Title and subtitle are both Strings, in positions one and four, and LeagueHeader receives
     * them in those same positions, so swapping them at a call site compiles but exchanges them.
     */
    public SportTitleLambda(String str, FormFieldState formFieldState, Modifier modifier2, String str2, SportId sportId, HeaderAction headerAction, int i, int i10) {
        this.title = str;
        this.fieldState = formFieldState;
        this.modifier = modifier2;
        this.subtitle = str2;
        this.sportId = sportId;
        this.onClick = headerAction;
        this.changed = i;
        this.defaults = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored changed of 0 becomes 1; a value that already has bit 0 set passes through
        // unchanged.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        String str = this.title;
        FormFieldState formFieldState = this.fieldState;
        Modifier modifier2 = this.modifier;
        LeagueHeaderKt.LeagueHeader(str, formFieldState, modifier2, this.subtitle, this.sportId, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
