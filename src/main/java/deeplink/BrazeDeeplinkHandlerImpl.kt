package deeplink

import android.net.Uri
import android.os.Bundle
import com.braze.enums.Channel
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.actions.UriAction

/**
 * Braze's deep-link handler with the app's action, so that deep links from pushes open in the app.
 */
class BrazeDeeplinkHandlerImpl : BrazeDeeplinkHandler() {
    override fun createUriActionFromUri(uri: Uri, extras: Bundle?, openInWebView: Boolean, channel: Channel): UriAction =
        DeeplinkAction(uri, extras, openInWebView, channel)
}
