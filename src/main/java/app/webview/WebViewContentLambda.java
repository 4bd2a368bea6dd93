/*
 * Restart lambda that replays WebScreenKt.WebScreen with the screen state, modifier, url, three
 * callbacks, insets and enabled flag captured from the previous call. The incoming flag argument
 * is read and dropped. changed is ORed with 1 and run through ChangedFlags.updateChangedFlags,
 * while flags is forwarded unchanged as the final argument.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WebViewContentLambda implements Function2 {
    public final WebScreenState owner;
    public final Modifier modifier;
    public final String url;
    public final Function1 onLoad;
    public final Function1 onBack;
    public final Function1 onDismiss;
    public final WindowInsets state;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    /**
     * The constructor and invoke use the same argument order, so onLoad, onBack and onDismiss land
     * in WebScreen's fourth to sixth positions; for example a changed of 0 and flags of 2 arrive
     * as updateChangedFlags(1) and 2.
     */
    public WebViewContentLambda(WebScreenState webScreenState, Modifier modifier, String url, Function1 onLoad, Function1 onBack, Function1 onDismiss, WindowInsets backAction, boolean enabled, int changed, int flags) {
        this.owner = webScreenState;
        this.modifier = modifier;
        this.url = url;
        this.onLoad = onLoad;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.state = backAction;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = this.changed;
        int updatedFlags = ChangedFlags.updateChangedFlags(1 | changed);
        WebScreenKt.WebScreen(this.owner, this.modifier, this.url, this.onLoad, this.onBack, this.onDismiss, this.state, this.enabled, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
