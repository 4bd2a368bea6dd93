/*
 * Keeps a text, an immutable list and a modifier and, when invoked with a Composer, renders them
 * through TrustSection.TrustItemList.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class HeaderRenderer implements Function2 {
    
    public final String text;
    
    /**
     * Forwarded as TrustItemList's list argument, between the text and the modifier.
     */
    public final ImmutableList style;

    public final Modifier modifier;
    
    public HeaderRenderer(String text,
                          ImmutableList immutableList,
                          Modifier modifier2,
                          int changed) {
        super();
        this.text = text;
        this.style = immutableList;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ChangedFlags.update always receives 1 here; the incoming Integer is checked for type and
        // null, then dropped.
        int changedFlags = ChangedFlags.update(1);
        TrustSection.TrustItemList(this.text, this.style, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
