/*
 * Holds a state object, a long value, composable content and two int bit sets, and replays them
 * into DebounceKt.Debounce each time it is invoked with a Composer.
 */
package app.overlaylock;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFlagsLambda implements Function2 {
    public final Object state;
    public final Function2 content;
    public final int flags;
    public final long value;

    public UpdateFlagsLambda(Object state, long value, Function2 content, int changed, int flags) {
        this.state = state;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = this.flags;
        // The changed bits get their lowest bit forced on, so 8 becomes 9, while flags are passed
        // unaltered as the last argument.
        int changedBits = x2_2.a(this.changed | 1);
        DebounceKt.Debounce(this.state, this.value, this.content, composer, changedBits, flags);
        return Unit.INSTANCE;
    }

    public final int changed;
}
