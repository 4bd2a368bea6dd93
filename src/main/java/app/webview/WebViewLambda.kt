/*
 * Single-argument function object whose t picks a behaviour: 0 returns its String argument, 1
 * builds a link-aware text view for a Context, and any other value accepts a semantics receiver
 * and returns Unit.
 */
package app.webview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.analytics.ThemeColors
import com.google.android.material.textview.MaterialTextView

internal class WebViewLambda (private val t: Int) : (Any?) -> Any? {
    override operator fun invoke(_this: Any?): Any? {
        return when(t) {
                0 -> {
                // A null argument throws NullPointerException from the non-null assertion.
                val value = _this as String?
                value!!
            }
                1 -> {
                // Creates the TextView that shows HTML with clickable links
                val context = _this as Context
                val htmlFormatted: TextView = MaterialTextView(context, null)
                // LinkMovementMethod makes URL spans clickable, and they are drawn in a theme link
                // color.
                htmlFormatted.movementMethod =
                    LinkMovementMethod.getInstance()
                htmlFormatted.setLinkTextColor(ThemeColors.themeColor26.toArgb())
                htmlFormatted
            }
            else -> {
                val receiver = _this as SemanticsPropertyReceiver
                Unit
            }
        }
    }
}
