/*
 * Composable content lambda that draws OccupationScreenKt.OccupationItem for one captured
 * OccupationInfo on each call, together with window insets, a click callback and a modifier.
 */
package app.ui.callbacks;

import com.belmenix.app.entities.domain.OccupationInfo;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class OccupationContent implements Function2 {
    public final OccupationInfo occupation;
    public final WindowInsets theme;
    public final Function1 onClick;
    public final Modifier scope;
    public final int flags;

    public OccupationContent(OccupationInfo occupation, WindowInsets theme, Function1 onClick, Modifier scope, int flags) {
        this.occupation = occupation;
        this.theme = theme;
        this.onClick = onClick;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Setting the low bit means stored flags of 4 reach ChangedFlags.a as 5.
        int changed = ChangedFlags.a(flags | 1);
        // The trailing 0 is a fixed literal passed to OccupationItem and is not taken from the
        // stored flags.
        OccupationScreenKt.OccupationItem(occupation, theme, onClick, scope, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
