/*
 * Keeps an enabled flag, click action, label text and modifier, and forwards them to
 * FooterImageListKt.FooterButton whenever it is invoked with a Composer.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class TextFieldRenderer implements Function2 {
    
    public final boolean enabled;
    
    public final Function0 onClick;
    
    public final String text;
    
    public final Modifier modifier;

    public TextFieldRenderer(int changed,
                             String text,
                             Function0 function0,
                             Modifier modifier2,
                             boolean enabled) {
        super();
        // Fields are assigned in the order FooterButton takes them, enabled first, although the
        // constructor lists text ahead of the enabled flag.
        this.enabled = enabled;
        this.onClick = function0;
        this.text = text;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Constant 1 feeds the flags; the second argument is cast and otherwise ignored.
        int changedFlags = ChangedFlags.update(1);
        FooterImageListKt.FooterButton(this.enabled, this.onClick, this.text, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
