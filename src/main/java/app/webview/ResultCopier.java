/*
 * State transformer that builds a new WebViewState that keeps the input's webViewCreated and
 * webViewId and sets the third constructor argument to true.
 */
package app.webview;

import kotlin.jvm.functions.Function1;

public final class ResultCopier implements Function1 {
    @Override
    public final Object invoke(Object input) {
        WebViewModel.WebViewState state = (WebViewModel.WebViewState) input;
        boolean webViewCreated = state.webViewCreated;
        Integer webViewId = state.webViewId;
        return new WebViewModel.WebViewState(webViewCreated, webViewId, true);
    }
}
