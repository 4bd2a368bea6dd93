/*
 * Stores an index, a float size, a modifier and a composable lambda, and replays
 * TopLinksKt.renderRows with them on each invoke.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class SpacedRenderer implements Function2 {
    
    public final int index;
    
    public final float size;
    
    public final Modifier modifier;
    
    public final ComposableLambda spacing;

    public SpacedRenderer(int index,
                          float size,
                          Modifier mod,
                          ComposableLambda content,
                          int changed) {
        super();
        this.index = index;
        this.size = size;
        this.modifier = mod;
        // The content lambda is handed on to renderRows as its fourth argument without being
        // invoked here.
        this.spacing = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag input is the fixed 24967 on every invoke; the Integer argument only has to be a
        // non-null Integer.
        int changedFlags = ChangedFlags.update(24967);
        TopLinksKt.renderRows(this.index, this.size, this.modifier, this.spacing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
