/*
 * Calls the owner's content composable with the captured theme and the Composer it is given.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recomposition.ChangedFlags;

public final class ContentInvoker implements Function2 {
    public final ThemedContent owner;
    public final ThemeState theme;

    public ContentInvoker(ThemedContent owner, ThemeState theme, int changedBits) {
        this.owner = owner;
        this.theme = theme;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is always the constant 1 run through ChangedFlags.update, whatever the
        // constructor received.
        int changedBits = ChangedFlags.update(1);
        this.owner.content(this.theme, composer, changedBits);
        return Unit.INSTANCE;
    }
}
