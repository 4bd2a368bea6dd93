package app.linking

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import okhttp3.HttpUrl
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.nav.routes.navigateAndClearState
import deeplink.DeeplinkProvider
import event.navigation.EventDetailNavigation
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The links a WebViewActivity opens: pages of the app's own site open in the activity's web screen;
 * any other link, app deeplinks (belmenix://) included, goes to the system, which hands app
 * deeplinks to the app's deeplink entry. A site page that comes before the activity's nav graph
 * exists waits in [pendingDeeplink] until the graph is bound.
 */
class ActivityDeeplinkNavigator(private val baseUrl: HttpUrl) : DeeplinkProvider {
    var navController: NavController? = null
    var pendingDeeplink: Uri? = null

    fun handleDeeplink(context: Context, uri: Uri) {
        val url = uri.toString().toHttpUrlOrNull()
        val navController = navController
        when {
            url == null || url.host != baseUrl.host -> context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            navController == null -> pendingDeeplink = uri
            else -> navController.navigateAndClearState(
                NavRoutes.WebRoute,
                EventDetailNavigation.createWebScreenParam(url = url, screenNameSuffix = PageOriginType.FROM_DEEPLINK),
            )
        }
    }

    override fun openDeeplink(context: Context, uri: Uri) = handleDeeplink(context, uri)
}
