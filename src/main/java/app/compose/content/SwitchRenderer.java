/*
 * Captures a checked state, its change callback, a modifier and a content lambda, then replays
 * SwitchContent.render with them when given a Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;

public final class SwitchRenderer implements Function2 {
    /**
     * checked is fixed at construction, so a replay always renders the value captured then; a new
     * state needs a new instance.
     */
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final Modifier theme;
    public final ComposableLambda insets;
    public final int flags;

    public SwitchRenderer(
            boolean checked,
            Function1 onCheckedChange,
            Modifier theme,
            ComposableLambda insets,
            int flags
    ) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.theme = theme;
        this.insets = insets;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Setting the lowest bit makes the value odd before ChangedFlags.update; for example, 2
        // becomes 3.
        int flags = ChangedFlags.update(this.flags | 1);
        SwitchContent.render(checked, onCheckedChange, theme, insets, c, flags);
        return Unit.INSTANCE;
    }
}
