/*
 * Holds the arguments of one header call on a UserCredentialsModel and repeats that call, with the
 * same size, flags, shape, modifier and padding, each time it is invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.DatePickerFormatter;

public final class ComposeBoxAdapter implements Function2 {
    public final Long size;
    public final int flags;
    public final UserCredentialsModel layout;
    public final Modifier modifier;
    public final long padding;
    public final DatePickerFormatter shape;

    public ComposeBoxAdapter(UserCredentialsModel layout, Long size, int flags, DatePickerFormatter shape, Modifier modifier, long padding, int changedFlags) {
        this.layout = layout;
        this.size = size;
        this.flags = flags;
        this.shape = shape;
        this.modifier = modifier;
        this.padding = padding;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only unboxed, so a null throws NullPointerException; its value is
        // otherwise ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed word is the fixed 199681 passed through updateChangedFlags; no flag value
        // from the constructor reaches this call.
        this.layout.header(this.size, this.flags, this.shape, this.modifier, this.padding, composer, ChangedFlags.updateChangedFlags(199681));
        return Unit.INSTANCE;
    }
}
