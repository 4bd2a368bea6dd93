/*
 * Bridges a WebView boolean callback to a coroutine by resuming the waiting continuation with the
 * result.
 */
package app.webcookie

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResultCallback(private val continuation: Continuation<Boolean>) :
  ValueCallback<Boolean> {
  override fun onReceiveValue(success: Boolean) {
    continuation.resume(success)
  }
}
