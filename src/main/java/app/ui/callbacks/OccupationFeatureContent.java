/*
 * Composable content lambda that forwards one OccupationFeatureData, a click callback, a select
 * callback, a selected flag and a modifier to UserDataFormKt.OccupationSection on each call, along
 * with the composer.
 */
package app.ui.callbacks;

import com.belmenix.app.entities.domain.OccupationFeatureData;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class OccupationFeatureContent implements Function2 {
    public final OccupationFeatureData occupation;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final boolean selected;
    public final Modifier scope;
    /**
     * Change flags captured at construction. invoke sets their low bit and passes them through
     * ChangedFlags.a, so 2 becomes 3.
     */
    public final int flags;

    public OccupationFeatureContent(OccupationFeatureData occupation, Function0 onClick, Function1 onSelect, boolean selected, Modifier scope, int flags) {
        this.occupation = occupation;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.selected = selected;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        int changed = ChangedFlags.a(flags | 1);
        // selected is passed exactly as captured, so a change in selection needs a new instance of
        // this lambda.
        UserDataFormKt.OccupationSection(occupation, onClick, onSelect, selected, scope, composer, changed);
        return Unit.INSTANCE;
    }
}
