package app.webview

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/** Hands a URI the web view reports (a download) on to the screen, which watches [target]. */
class UriCallback(private val target: MutableStateFlow<Uri?>) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        target.value = uri
    }
}
