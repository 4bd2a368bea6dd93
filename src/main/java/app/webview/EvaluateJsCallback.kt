/*
 * Passes each evaluateJavascript result string to the shared flow as OnEvalJsResult without
 * suspending.
 */
package app.webview

import android.webkit.ValueCallback
import kotlinx.coroutines.flow.MutableSharedFlow

class EvaluateJsCallback(private val commandChannel: MutableSharedFlow<WebViewEvent>) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        commandChannel.tryEmit(WebViewEvent.OnEvalJsResult(value))
    }
}
