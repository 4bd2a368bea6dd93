/*
 * Back-press action that steps back in the cached WebView's history when it can, and otherwise
 * sends NavigateBackEvent to onClose.
 */
package app.webview;

import android.webkit.WebView;

import app.contract.WebViewCache;

import app.events.NavigateBackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebViewBackAction implements Function0 {
    public final String url;
    public final WebViewCache webViewHolder;
    public final Function1 onClose;

    public WebViewBackAction(String url, WebViewCache webViewHolder, Function1 onClose) {
        this.url = url;
        this.webViewHolder = webViewHolder;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke() {
        WebView find = this.url != null ? this.webViewHolder.find(this.url) : null;
        // A null url, a cache miss or a view at the start of its history all fall through to
        // closing, so the WebView is only asked to go back when it reports it can.
        if (find == null || !find.canGoBack()) {
            this.onClose.invoke(NavigateBackEvent.INSTANCE);
        } else {
            find.goBack();
        }
        return Unit.INSTANCE;
    }
}
