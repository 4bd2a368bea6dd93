/*
 * Calls the owner slot's content composable with the captured enabled flag and modifier, supplying
 * the Composer received at call time.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;

public final class ContentLambda implements Function2 {
    public final ContentSlot owner;
    public final boolean enabled;
    public final Modifier modifier;

    public ContentLambda(ContentSlot owner, boolean enabled, Modifier modifier, int changedBits) {
        this.owner = owner;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is always ChangedFlags.update(1), whatever changedBits the constructor was
        // given.
        int changedBits = ChangedFlags.update(1);
        this.owner.content(this.enabled, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
