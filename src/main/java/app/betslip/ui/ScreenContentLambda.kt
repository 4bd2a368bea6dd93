/*
 * Two-argument lambda chosen by kind. Kind 0 is a composable body built on the captured
 * WindowInsets. Any other kind reports a newly created WebView to a WebStateHolder as a wrapped
 * web action.
 */
package app.betslip.ui

import android.webkit.WebView
import androidx.compose.runtime.Composer
import app.events.WebEvent as NavFeature
import app.webview.WebStateHolder
import app.webview.WebViewEvent
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.WindowInsets

class ScreenContentLambda(private val kind: Int, val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val insets = target as WindowInsets
                val composer = p1 as Composer
                val changed = p2 as Int
                // B gets bit 0 of changed and whether bits 0–1 differ from 2. For example, changed
                // 2 gives 0 and false, while changed 3 gives 1 and true.
                if (composer.B(
                        changed and 1,
                        (changed and 3) != 2
                    )
                ) e0.r3_2.a(
                    composer,
                    e0.o3_2.c(e0.o4_2.d(Modifier.a_2.b, insets), 1f)
                ) else composer.w()
                return Unit
            }
            else -> {
                val holder = target as WebStateHolder
                val creationState = p1 as WebView
                // p2 is passed into OnWebViewCreated unchanged, together with the WebView's id
                // rather than the view itself.
                val disposed = p2 as Boolean
                holder.onEvent(
                    NavFeature.OnWebAction(
                        WebViewEvent.OnWebViewCreated(
                            creationState.id,
                            disposed
                        )
                    )
                )
                return Unit
            }
        }
    }
}
