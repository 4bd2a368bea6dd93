/*
 * Routes incoming links to app screens. handle parses a DeeplinkUri and asks a resolver, fetched
 * through settingsRepositoryProducer, for a DeepLinkRoute. navigateTo then turns that route into
 * one or two navigateAndClearState calls. openDeeplink takes raw Uris and sends app links to
 * handle, same-host web links to the web screen, and every other Uri to an external ACTION_VIEW
 * activity. Links that arrive before a NavController is attached wait in pending until
 * attachNavController replays them in arrival order.
 */
package vh

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.auth.DeeplinkResolver
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.nav.routes.navigateAndClearState
import app.navigation.destination.DeepLinkRoute
import app.navigation.destination.Destination
import app.navigation5.parseDeeplink
import app.navigation5.toDeeplinkUri
import com.belmenix.app.entities.domain.DeeplinkUri
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUriOrNull
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams
import com.belmenix.app.nav.params.concrete.WebScreenParam
import deeplink.DeeplinkProvider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Takes MainActivity's deeplinks (belmenix://...) to their screens: parsed, resolved against the
 * session by the resolver, then navigated on the main nav graph. Links that arrive before the graph
 * exists wait until attachNavController.
 */
class DeeplinkHandler(
    private val baseUrl: HttpUrl,
    private val settingsRepositoryProducer: () -> DeeplinkResolver,
) : DeeplinkProvider {

    /**
     * Null until attachNavController runs; handle and openDeeplink read it to choose between
     * navigating now and deferring or falling back.
     */
    private var navController: NavController? = null
    /**
     * First-in first-out queue of links that arrived while navController was null; only the link
     * is kept, not the Context it came with.
     */
    private val pending = ArrayDeque<DeeplinkUri>()

    fun attachNavController(navController: NavController, context: Context) {
        // Set before draining so each replayed handle call navigates instead of queuing the same
        // link again; with an empty queue, this method only stores the controller.
        this.navController = navController
        while (pending.isNotEmpty()) handle(context, pending.removeFirst())
    }

    fun handle(context: Context, deeplinkUri: DeeplinkUri) {
        // Without a controller the link is queued; addLast returns Unit, which is why it can serve
        // as the early return value.
        val navController = navController ?: return pending.addLast(deeplinkUri)
        // A link that fails to parse, or that the resolver maps to null, is dropped with no
        // navigation and no error. The producer is invoked once for every link that parses.
        val route = parseDeeplink(deeplinkUri)?.let { settingsRepositoryProducer().resolve(it) } ?: return
        when (route) {
            is DeepLinkRoute.SingleDestination -> navController.navigateTo(route.destination)
            is DeepLinkRoute.DoubleDestination -> {
                // The second destination is navigated after the first, so it is the last
                // navigation applied.
                navController.navigateTo(route.firstDestination)
                navController.navigateTo(route.secondDestination)
            }
            // After login the login screen opens the rest of the link.
            is DeepLinkRoute.Login -> navController.navigateAndClearState(
                NavRoutes.LoginRoute,
                LoginScreenResultParam(PostLoginDestination.Deeplink(route.next.toDeeplinkUri())),
            )
        }
    }

    /** App deeplinks go through handle; pages of the app's own site open in its web screen. */
    override fun openDeeplink(context: Context, uri: Uri) {
        // Anything that converts to a DeeplinkUri goes through handle and is queued there if no
        // controller is attached yet.
        uri.toDeeplinkUriOrNull()?.let { return handle(context, it) }
        // toHttpUrlOrNull gives null for anything that is not an http or https URL, and such links
        // fall through to the external viewer.
        val url = uri.toString().toHttpUrlOrNull()
        // Copied to a local val so that the null check below smart-casts it.
        val navController = navController
        // Only the hosts are compared, so the scheme, port and path may differ. A same-host link
        // that arrives before attach is not queued and goes to the external viewer instead.
        if (url != null && url.host == baseUrl.host && navController != null) {
            // Traced: this WebScreen has showBottomBar set to true, so navigateTo picks
            // NavRoutes.WebRoute and passes FROM_DEEPLINK as the screenNameSuffix.
            navController.navigateTo(Destination.WebScreen(url, true, PageOriginType.FROM_DEEPLINK))
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Maps each Destination to a route. Screens with a fixed route get no params, while web-backed
     * destinations get a WebScreenParam from webScreen.
     */
    private fun NavController.navigateTo(destination: Destination) {
        when (destination) {
            Destination.Home -> navigateAndClearState(NavRoutes.HomeRoute)
            Destination.Live -> navigateAndClearState(NavRoutes.LiveRoute)
            Destination.MyBets -> navigateAndClearState(NavRoutes.MyBetsRoute)
            is Destination.Bets -> navigateAndClearState(NavRoutes.BetsRoute, BetsScreenParams(true, destination.selectedSportId))
            is Destination.NavParamsTabDestination -> navigateAndClearState(destination.params)
            Destination.AccountStatement -> navigateAndClearState(NavRoutes.AccountStatementRoute)
            Destination.Settings -> navigateAndClearState(NavRoutes.SettingsRoute)
            Destination.Mailbox -> navigateAndClearState(NavRoutes.InboxRoute)
            // A plain login route with no LoginScreenResultParam, unlike the DeepLinkRoute.Login
            // branch in handle, so it carries no post-login destination.
            Destination.Login -> navigateAndClearState(NavRoutes.LoginRoute)
            Destination.LanguageSelection -> navigateAndClearState(NavRoutes.LanguageSelectionRoute)
            Destination.BetsOverview -> navigateAndClearState(NavRoutes.BetsOverviewRoute)
            is Destination.League -> navigateAndClearState(NavRoutes.LeagueRoute, LeagueScreenParams(destination.id))
            is Destination.MultiLeague -> navigateAndClearState(NavRoutes.MultiLeagueRoute, MultiLeagueScreenParams(destination.ids))
            is Destination.Register -> navigateAndClearState(NavRoutes.NoBottomNavWebRoute, webScreen(destination.url, false, PageOriginType.REGISTER))
            is Destination.WebActivity -> navigateAndClearState(NavRoutes.NoBottomNavWebRoute, webScreen(destination.url, false, PageOriginType.FROM_DEEPLINK))
            is Destination.Game -> navigateAndClearState(NavRoutes.NoBottomNavWebRoute, webScreen(destination.url, false, PageOriginType.CASINO))
            is Destination.Event -> navigateAndClearState(NavRoutes.EventDetailWebRoute, webScreen(destination.url, false, PageOriginType.PREMATCH_EVENT_DETAIL))
            is Destination.LiveEvent -> navigateAndClearState(NavRoutes.EventDetailWebRoute, webScreen(destination.url, false, PageOriginType.LIVE_EVENT_DETAIL))
            is Destination.WebScreen -> navigateAndClearState(
                if (destination.showBottomBar) NavRoutes.WebRoute else NavRoutes.NoBottomNavWebRoute,
                webScreen(destination.url, destination.showBottomBar, destination.screenNameSuffix),
            )
        }
    }

    /**
     * Only the url, the bottom bar flag and the origin vary. The remaining fields are set the same
     * way for every web destination: reload on resume, root navigation and the 24-hour exclusion
     * are off, secondUrl is null, and the title is fixed.
     */
    private fun webScreen(url: HttpUrl, bottomBarVisible: Boolean, origin: PageOriginType) = WebScreenParam(
        url = url,
        bottomButtonBarVisible = bottomBarVisible,
        reloadOnResume = false,
        isRootNavigation = false,
        title = "",
        screenNameSuffix = origin,
        secondUrl = null,
        show24HourExclusion = false,
    )
}
