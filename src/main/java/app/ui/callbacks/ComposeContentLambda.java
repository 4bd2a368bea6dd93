/*
 * Wraps a call to UserDataFormKt.UserDataScreen as a Function2 of Composer and int, replaying the
 * state, modifier, two callbacks, back action and $default value captured at construction.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;

import app.compose.actions.BackAction;
import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final UserDataScreenState $state;
    public final Modifier $colors;
    public final Function1 $onClick;
    public final Function1 $onBack;
    public final BackAction $theme;
    public final int $default;

    public ComposeContentLambda(UserDataScreenState userDataScreenState, Modifier modifier2, Function1 function1, Function1 function12, BackAction backAction, int i, int i2) {
        this.$state = userDataScreenState;
        this.$colors = modifier2;
        this.$onClick = function1;
        this.$onBack = function12;
        this.$theme = backAction;
        this.$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // UserDataScreen receives ChangedFlags.updateChangedFlags(49) as its flags on every call,
        // whatever int the caller passes, along with the unchanged $default.
        UserDataFormKt.UserDataScreen(this.$state, this.$colors, this.$onClick, this.$onBack, this.$theme, (Composer) obj, ChangedFlags.updateChangedFlags(49), this.$default);
        return Unit.INSTANCE;
    }
}
