/*
 * Bundles the values FooterImageListKt.FooterImageList needs (a list, title, scroll position,
 * WindowInsets value, modifier, label, change callback, two booleans and two int bit sets) and
 * replays that call with a Composer on each invoke.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import com.belmenix.app.ui.compose.common.ScrollPosition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ScrollableRenderer implements Function2 {
    
    public final ImmutableList state;
    
    public final String title;
    
    public final ScrollPosition scrollPosition;

    public final WindowInsets colors;

    public final Modifier modifier;

    public final String label;
    
    public final Function1 onChange;
    
    public final boolean enabled;
    
    public final boolean readOnly;
    
    /**
     * Stored unchanged and combined with 1 at each invoke, never in the constructor.
     */
    public final int changed;
    
    public final int flags;
    
    public ScrollableRenderer(ImmutableList immutableList,
                              String text,
                              ScrollPosition scrollPosition,
                              WindowInsets backAction,
                              Modifier modifier2,
                              String label,
                              Function1 function1,
                              boolean isEnabled,
                              boolean enabled,
                              int changed,
                              int flags) {
        super();
        this.state = immutableList;
        this.title = text;
        this.scrollPosition = scrollPosition;
        this.colors = backAction;
        this.modifier = modifier2;
        this.label = label;
        this.onChange = function1;
        // The isEnabled parameter is stored in enabled and the parameter named enabled goes to
        // readOnly; invoke passes enabled before readOnly, matching the constructor order.
        this.enabled = isEnabled;
        this.readOnly = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before update; a stored changed of 48 reaches it as 49.
        int changedFlags = ChangedFlags.update(this.changed | 1);

        // flags is passed through untouched as the last argument, unlike changed, which is
        // transformed first.
        FooterImageListKt.FooterImageList(
                this.state, this.title, this.scrollPosition, this.colors, this.modifier, this.label,
                this.onChange, this.enabled, this.readOnly,
                composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
