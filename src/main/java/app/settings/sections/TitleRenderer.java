/*
 * Captures a text and modifier and, when invoked with a Composer, renders them through
 * TrustSection.TrustLink with flags derived from the constant 1.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class TitleRenderer implements Function2 {
    
    public final String text;
    
    public final Modifier modifier;
    
    public TitleRenderer(String text,
                         Modifier modifier2,
                         int changed) {
        super();
        this.text = text;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is cast and discarded, so every invoke passes the same flag input.
        int changedFlags = ChangedFlags.update(1);
        TrustSection.TrustLink(this.text, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
