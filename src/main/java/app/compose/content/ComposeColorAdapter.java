/*
 * Holds the arguments of one title call on a UserCredentialsModel and repeats that call whenever
 * it is invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ComposeColorAdapter implements Function2 {
    public final int flags;
    public final UserCredentialsModel layout;
    public final Modifier modifier;
    public final long color;

    public ComposeColorAdapter(UserCredentialsModel layout, int flags, Modifier modifier, long color, int changedFlags) {
        this.layout = layout;
        this.flags = flags;
        this.modifier = modifier;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed, so a null throws; its value is ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Arguments are reordered for title: flags, then the fixed 3121 passed through
        // updateChangedFlags, then color, composer and finally modifier.
        this.layout.title(this.flags, ChangedFlags.updateChangedFlags(3121), this.color, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
