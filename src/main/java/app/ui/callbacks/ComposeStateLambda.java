/*
 * Re-invokes UserDataFormKt.UserDataFields with the captured state and onChange callback for the
 * Composer passed in.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.compose.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeStateLambda implements Function2 {
    public final int $changed;
    public final UserDataScreenState $state;
    public final Function1 onChange;

    public ComposeStateLambda(UserDataScreenState userDataScreenState, Function1 function1, int i) {
        this.$state = userDataScreenState;
        this.onChange = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit forced on before updateChangedFlags, so a captured
        // value of 6 is sent as 7 and 7 stays 7.
        UserDataFormKt.UserDataFields(this.$state, this.onChange, (Composer) obj, ChangedFlags.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
