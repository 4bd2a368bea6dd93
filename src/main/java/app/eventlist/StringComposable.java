/*
 * Replays EventListKt.InfoMessage with a stored message and modifier, always passing
 * ChangedFlags.update(1) as the flags.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class StringComposable implements Function2 {

    public final Modifier modifier;

    /**
     * This is passed as the first argument to InfoMessage, ahead of the modifier.
     */
    public final String message;

    public StringComposable(String message, Modifier modifier, int changed) {
        this.message = message;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EventListKt.InfoMessage(this.message, this.modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
