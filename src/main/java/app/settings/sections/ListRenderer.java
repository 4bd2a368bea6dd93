/*
 * Captures a list of top links with a click handler, modifier and enabled flag and, on invoke,
 * renders all of them through TopLinksKt.renderTopLinks.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ListRenderer implements Function2 {
    
    public final ImmutableList state;
    
    public final Modifier modifier;
    
    public final Function1 onClick;
    
    public final boolean enabled;

    public ListRenderer(int changed,
                        ImmutableList list,
                        Function1 function1,
                        Modifier modifier2,
                        boolean enabled) {
        super();
        this.state = list;
        this.modifier = modifier2;
        this.onClick = function1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ChangedFlags.update(1);
        
        // renderTopLinks takes its arguments in a different order from the one the fields are
        // stored in: flags and Composer first, then the list, click handler, modifier and enabled
        // flag.
        TopLinksKt.renderTopLinks(changedFlags, composer, this.state, this.onClick, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }
}
