/*
 * Restart lambda that calls StateContent again with the load state, callback, modifier and
 * composable content it captured, forwarding content as the fourth argument.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;

import app.ui.LoadState;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

public final class StateContentLambda implements Function2 {
    public final LoadState state;
    public final Function1 onChange;
    public final Modifier modifier;
    public final ComposableLambda content;

    public StateContentLambda(LoadState state, Function1 onChange, Modifier modifier, ComposableLambda composableLambda, int changed) {
        this.state = state;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags passed on come from a constant, not from the incoming flag argument or any
        // stored field, so every replay hands StateContent the same updated value.
        int updatedFlags = ChangedFlags.updateChangedFlags(3073);
        ForYouContentKt.StateContent(this.state, this.onChange, this.modifier, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
