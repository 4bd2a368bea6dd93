/*
 * Replays AppVersionMapper.renderScaffold with the captured content callback, modifier, dialog
 * properties and lambda whenever it is invoked with a Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScaffoldRenderer implements Function2 {
    public final Function0 content;
    public final Modifier theme;
    /**
     * colors holds the DialogProperties that are forwarded as renderScaffold's third argument.
     */
    public final DialogProperties colors;
    public final ComposableLambda insets;
    public final int flags;

    public ScaffoldRenderer(
            Function0 content,
            Modifier theme,
            DialogProperties colors,
            ComposableLambda insets,
            int flags
    ) {
        this.content = content;
        this.theme = theme;
        this.colors = colors;
        this.insets = insets;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // The stored flags get their lowest bit set before ChangedFlags.update, so a
        // caller-supplied 0 arrives as update(1).
        int flags = ChangedFlags.update(this.flags | 1);
        AppVersionMapper.renderScaffold(content, theme, colors, insets, c, flags);
        return Unit.INSTANCE;
    }
}
