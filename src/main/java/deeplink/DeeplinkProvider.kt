package deeplink

import android.content.Context
import android.net.Uri

/** Opens a link a screen asks for: an app deeplink inside the app, any other link outside it. */
interface DeeplinkProvider {
    fun openDeeplink(context: Context, uri: Uri)
}
