/*
 * Restart lambda that recomposes ScaffoldBody with the exact arguments captured from an earlier
 * call. The composer's flag argument is read and ignored. Instead, the stored changed mask, with
 * its lowest bit set, goes through ChangedFlags.updateChangedFlags and is passed on.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScaffoldWrapper implements Function2 {
    public final ForYouScreenData owner;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final WindowInsets state;
    public final Modifier modifier;
    /**
     * Changed mask from the original call; it is ORed with 1 on each invoke, so a stored value of
     * 4 becomes 5 before it is updated.
     */
    public final int changed;

    public ScaffoldWrapper(ForYouScreenData forYouScreenData, Function1 onChange, Function1 onSubmit, WindowInsets backAction, Modifier modifier, int changed) {
        this.owner = forYouScreenData;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.state = backAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ForYouContentKt.ScaffoldBody(this.owner, this.onChange, this.onSubmit, this.state, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
