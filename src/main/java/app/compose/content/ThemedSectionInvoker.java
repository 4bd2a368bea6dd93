/*
 * Calls Scaffold.section with the captured section, modifier and three-argument content slot, plus
 * the Composer received at call time. The stored changed mask is ORed with 1 and run through
 * ChangedFlags.update.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import recomposition.ChangedFlags;

public final class ThemedSectionInvoker implements Function2 {
    public final Section section;
    public final Modifier modifier;
    public final Function3 content;
    public final int changed;

    public ThemedSectionInvoker(Section section, Modifier modifier, Function3 content, int changed) {
        this.section = section;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike most wrappers here, no defaults mask exists, so section gets only this one int
        // mask.
        int changedBits = ChangedFlags.update(this.changed | 1);
        Scaffold.section(this.section, this.modifier, this.content, composer, changedBits);
        return Unit.INSTANCE;
    }
}
