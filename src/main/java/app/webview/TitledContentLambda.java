/*
 * Restart lambda that replays WebViewKt.AppWebView with the web view config, modifier, slot
 * content, three callbacks and title captured from the earlier call. Two integers travel with it:
 * changed gets bit 0 forced on and passes through ChangedFlags.updateChangedFlags, while flags is
 * forwarded exactly as stored.
 */
package app.webview;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TitledContentLambda implements Function2 {
    public final WebViewConfig owner;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * onFirst, onSecond and onThird are positional: invoke hands them to AppWebView in declaration
     * order, so their order here must match that signature.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final String title;
    public final int changed;
    public final int flags;

    public TitledContentLambda(WebViewConfig webViewConfig, Modifier modifier, Function2 content, Function1 onFirst, Function1 onSecond, Function1 onThird, String title, int changed, int flags) {
        this.owner = webViewConfig;
        this.modifier = modifier;
        this.content = content;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.title = title;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int changed = this.changed;
        int updatedFlags = ChangedFlags.updateChangedFlags(1 | changed);
        WebViewKt.AppWebView(this.owner, this.modifier, this.content, this.onFirst, this.onSecond, this.onThird, this.title, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
