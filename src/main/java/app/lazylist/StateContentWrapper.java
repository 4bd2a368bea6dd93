/*
 * Restart lambda that replays StateScaffold with the captured load state, callback, modifier and
 * insets. It keeps two integers: changed gets bit 0 set and goes through
 * ChangedFlags.updateChangedFlags, while flags is passed through untouched as the last argument.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;

import app.ui.LoadState;

import androidx.compose.foundation.layout.WindowInsets;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StateContentWrapper implements Function2 {
    public final LoadState state;
    public final Function1 onChange;
    public final Modifier modifier;
    public final WindowInsets drawerState;
    public final int changed;
    /**
     * Unlike changed, flags reaches StateScaffold exactly as recorded; for example a changed of 8
     * is forwarded as updateChangedFlags(9) while a flags of 8 stays 8.
     */
    public final int flags;

    public StateContentWrapper(LoadState state, Function1 onChange, Modifier modifier, WindowInsets drawerState, int changed, int flags) {
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
        this.drawerState = drawerState;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = this.changed;
        int updatedFlags = ChangedFlags.updateChangedFlags(1 | changed);
        ForYouContentKt.StateScaffold(this.state, this.onChange, this.modifier, this.drawerState, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
