/*
 * Commands sent to a WebView, each with its own equality rules. Load and the data classes compare
 * their contents, while Back and Forward compare only their creation timestamp.
 */
package app.webview

import android.net.Uri
import okhttp3.HttpUrl
import kotlin.time.TimeSource

sealed class WebViewCommand {
    /**
     * Set at construction. Base equality compares it, so separately created Back or Forward commands
     * are never equal.
     */
    val timestamp = TimeSource.Monotonic.markNow()

    class Load(val url: Uri, val clearHistory: Boolean = false) : WebViewCommand() {
        // Only the url is compared, so two Loads that differ only in clearHistory are equal.
        override fun equals(other: Any?): Boolean = url == (other as? Load)?.url
        override fun hashCode(): Int = url.hashCode()
        override fun toString(): String {
            return "Load(url=$url, clearHistory=$clearHistory)"
        }
    }
    /**
     * The generated data-class equality replaces the timestamp check, so Reloads with the same
     * fallback and list are equal.
     */
    data class Reload(val fallbackUrl: HttpUrl? = null, val blackList: List<String> = emptyList()) : WebViewCommand()
    class Back : WebViewCommand()
    class Forward : WebViewCommand()

    data class EvalJavascript(val js: String) : WebViewCommand()

    /**
     * Only Back and Forward rely on this check. For them, the class must match and the timestamps
     * must be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WebViewCommand
        return timestamp == other.timestamp
    }
    override fun hashCode(): Int = timestamp.hashCode()
}
