/*
 * Restart lambda that replays NavButtonsKt.NavButton for one NavButtonItem with the enabled flag,
 * click callback and modifier captured from the first call.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ButtonInvoker implements Function2 {
    public final NavButtonItem owner;
    public final Function1 onClick;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;

    public ButtonInvoker(NavButtonItem navButtonItem, boolean enabled, Function1 onClick, Modifier modifier, int changed) {
        this.owner = navButtonItem;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = this.changed;
        // The composer-supplied flags are ignored and the stored changed value has bit 0 ORed in
        // before ChangedFlags.updateChangedFlags. A stored 2 becomes 3, and a stored odd value is
        // unchanged by the OR.
        int updatedFlags = ChangedFlags.updateChangedFlags(1 | changed);
        NavButtonsKt.NavButton(this.owner, this.enabled, this.onClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
