/*
 * Composable content lambda that draws OccupationScreenKt.OccupationScreen from a captured title,
 * field map, list, two callbacks, window insets and modifier. It keeps two ints: changed, which is
 * adjusted on each call, and flags, which is passed through untouched as the last argument.
 */
package app.ui.callbacks;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class OccupationListContent implements Function2 {
    public final String title;
    public final ImmutableMap fields;
    public final ImmutableList validator;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final WindowInsets theme;
    public final Modifier scope;
    public final int changed;
    public final int flags;

    public OccupationListContent(String title, ImmutableMap fields, ImmutableList validator, Function1 onChange, Function1 onSubmit, WindowInsets theme, Modifier scope, int changed, int flags) {
        this.title = title;
        this.fields = fields;
        this.validator = validator;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.theme = theme;
        this.scope = scope;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // Only changed gets its low bit set before ChangedFlags.a, so changed 8 goes in as 9 while
        // flags keeps its stored value.
        int updated = ChangedFlags.a(changed | 1);
        // updated and flags are both plain ints in adjacent positions, so swapping them would
        // compile and pass each where the other belongs.
        OccupationScreenKt.OccupationScreen(title, fields, validator, onChange, onSubmit, theme, scope, composer,
                updated, flags);
        return Unit.INSTANCE;
    }
}
