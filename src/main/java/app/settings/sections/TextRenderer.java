/*
 * Replays InfoCardKt.InfoCard with a stored WindowInsets value, modifier, text, hint, click action
 * and enabled flag, passing two int bit sets after the Composer.
 */
package app.settings.sections;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class TextRenderer implements Function2 {

    public final WindowInsets style;

    public final Modifier modifier;

    public final String text;

    /**
     * Passed as InfoCard's fourth argument, right after text.
     */
    public final String hint;

    public final Function0 onClick;

    public final boolean enabled;

    public final int flags;

    public TextRenderer(WindowInsets style,
                        Modifier modifier,
                        String text,
                        String hint,
                        Function0 function0,
                        boolean enabled,
                        int changed,
                        int flags) {
        super();
        this.style = style;
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.onClick = function0;
        this.enabled = enabled;
        // Kept as given and becomes InfoCard's last argument.
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // The second-to-last argument always comes from the constant 49 whatever the caller
        // passes, while the last is the stored flags; with stored flags 0 the call gets update(49)
        // and 0.
        int changedFlags = ChangedFlags.update(49);
        InfoCardKt.InfoCard(
                this.style,
                this.modifier,
                this.text,
                this.hint,
                this.onClick,
                this.enabled,
                composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
