package app.testing

import android.app.Activity
import android.webkit.WebView
import org.robolectric.Shadows.shadowOf

/** Waits for a web view of the activity whose address holds [path] (laid out first, as reading the texts does). */
fun webPageShown(activity: Activity, path: String): WebView = await("page $path") {
    nodes(activity)
    views(activity.window.decorView).filterIsInstance<WebView>().firstOrNull { shadowOf(it).lastLoadedUrl?.contains(path) == true }
}
