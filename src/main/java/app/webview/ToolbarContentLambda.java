/*
 * Restart lambda that replays NavButtonsKt.NavButtonBar with the button state, modifier, click
 * callback and window insets it captured.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ToolbarContentLambda implements Function2 {
    public final NavButtonState owner;
    public final Modifier modifier;
    public final Function1 onClick;
    public final WindowInsets state;

    public ToolbarContentLambda(NavButtonState navButtonState, Modifier modifier, Function1 onClick, WindowInsets backAction, int changed) {
        this.owner = navButtonState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.state = backAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Flags come from the constant 49 each time, independent of both the incoming flag
        // argument and the changed value given to the constructor, so every replay passes the same
        // updated flags.
        int updatedFlags = ChangedFlags.updateChangedFlags(49);
        NavButtonsKt.NavButtonBar(this.owner, this.modifier, this.onClick, this.state, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
