/*
 * Composable content lambda that draws OccupationScreenKt.SearchBar from the captured text, change
 * callback and modifier on each call.
 */
package app.ui.callbacks;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StringContent implements Function2 {
    public final String text;
    public final Function1 onChange;
    public final Modifier scope;
    public final int flags;

    public StringContent(String text, Function1 onChange, Modifier scope, int flags) {
        this.text = text;
        this.onChange = onChange;
        this.scope = scope;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) flagsObj).getClass();
        // The stored flags get their low bit set before ChangedFlags.a, so 0 becomes 1. The
        // Integer argument is cast but not used.
        int changed = ChangedFlags.a(flags | 1);
        OccupationScreenKt.SearchBar(text, onChange, scope, composer, changed);
        return Unit.INSTANCE;
    }
}
