package app.web

import app.error.ui.UiError
import app.webcookie.AppLogger

/**
 * Error callbacks of a web page shown outside a screen, picked by [kind]: 1 = the web bottom sheet,
 * which has no place to show an error, so the page's error is logged and dropped.
 */
class WebCallbacks(private val kind: Int) : (UiError?) -> Unit {
    override fun invoke(error: UiError?) {
        if (error != null) AppLogger.debug("Web page error not shown ($kind): $error")
    }
}
