/*
 * Parses the URI into the app's deeplink type first. Only a parsed deeplink from a push, with no
 * web view requested, opens the entry activity with the URI and extras.
 */
package deeplink

import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.navigation.startActivity
import app.input.DeeplinkInput
import com.braze.enums.Channel
import com.braze.ui.actions.UriAction
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.ui.activities.DeeplinkEntryActivity

/**
 * Opens deeplinks received through push notifications in [DeeplinkEntryActivity].
 * All other URIs are handled by [UriAction].
 */
class DeeplinkAction(
    uri: Uri,
    extras: Bundle?,
    useWebView: Boolean,
    channel: Channel
) : UriAction(uri, extras, useWebView, channel) {
    override fun execute(context: Context) {
        val deeplinkUri = uri.toDeeplinkUriOrNull()
        when {
            // Any one of these falls back to the library behaviour: an unparsable URI, a requested
            // web view, or a channel other than push.
            deeplinkUri == null
                || useWebView
                || channel != Channel.PUSH -> super.execute(context)
            else -> {
                context.startActivity(
                    DeeplinkEntryActivity.route,
                    DeeplinkInput(deeplinkUri.toAndroidUri(), extras)
                )
            }
        }
    }
}
