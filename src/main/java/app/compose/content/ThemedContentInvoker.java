/*
 * Calls cg_2.b with the captured SnackbarHostState field named background, the modifier and the
 * three-argument content slot. The Composer it receives at call time is added. The changed mask
 * gets 1 ORed in before ChangedFlags.update, and the defaults mask is forwarded unchanged.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;

public final class ThemedContentInvoker implements Function2 {
    public final androidx.compose.material3.SnackbarHostState background;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ThemedContentInvoker(androidx.compose.material3.SnackbarHostState background, Modifier modifier, Function3 content, int changed, int defaults) {
        this.background = background;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 means the mask handed to update always has its lowest bit set, whatever value
        // was captured at construction.
        int changedBits = ChangedFlags.update(this.changed | 1);
        cg_2.b(this.background, this.modifier, this.content, composer, changedBits, this.defaults);
        return Unit.INSTANCE;
    }
}
