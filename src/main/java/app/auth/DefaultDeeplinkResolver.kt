/*
 * Resolves abstract deeplink routes into concrete navigation routes, building web URLs from a
 * fixed base URL and the currently chosen language. resolve sends tab sections through
 * mapRouteTarget and page routes through mapToPage. It then hands the page result to
 * applyAuthRequirement along with the rule from requirementFor. The language and the session check
 * are queried on every call rather than stored, so a language switch or a login affects the next
 * resolve. A signed-out user asking for a protected page is sent to login, while a signed-in user
 * asking for login or register gets nothing, or just the tab.
 */
package app.auth

import app.contract.LanguageSelection
import app.contract.SessionModel
import app.navigation5.Destination2 as AbstractDeeplinkRoute
import app.navigation5.Destination as DeeplinkDestination
import app.navigation5.isLoginOrRegister
import app.nav.routes.BetToggleSource
import app.navigation.destination.DeepLinkRoute
import app.navigation.destination.Destination
import okhttp3.HttpUrl
import app.util.resolveUrl
import com.belmenix.app.entities.domain.LanguageCode

/**
 * Takes the session model only to build the auth predicate; the base URL and language choice are
 * kept for building URLs.
 */
class DefaultDeeplinkResolver(
        private val baseUrl: HttpUrl,
        private val cultureModel: LanguageSelection,
        sessionModel: SessionModel
) : DeeplinkResolver {

    /**
     * Built once here and asked through getAsBoolean each time a requirement is applied.
     */
    private val isSessionAuthenticatedPredicate = SessionAuthenticatedSupplier(sessionModel)

    /**
     * Tab sections skip the auth check entirely; only page routes are checked, whether alone or as
     * the second of a pair.
     */
    override fun resolve(abstractDeeplinkRoute: AbstractDeeplinkRoute): DeepLinkRoute? {
        return when (abstractDeeplinkRoute) {
            is AbstractDeeplinkRoute.SingleDestination -> {
                val destination = abstractDeeplinkRoute.destination
                if (destination is DeeplinkDestination.Section) {
                    val target = mapRouteTarget(destination)
                    DeepLinkRoute.SingleDestination(target)
                } else {
                    val destination = destination as DeeplinkDestination.Route
                    // In the single case a null from applyAuthRequirement is returned as is, so a
                    // signed-in user opening a Login deeplink resolves to null and no navigation
                    // happens.
                    mapToPage(destination)?.let { page ->
                    DeepLinkRoute.SingleDestination(page).applyAuthRequirement(
                            abstractDeeplinkRoute,
                            requirementFor(destination)
                    )
                    }
                }
            }
            is AbstractDeeplinkRoute.DoubleDestination -> {
                // The first destination of a pair is always a tab section, so it is mapped without
                // any auth check.
                val firstTarget = mapRouteTarget(abstractDeeplinkRoute.firstDestination)
                val secondDestination = abstractDeeplinkRoute.secondDestination
                val secondTarget: Destination.PlainDestination? = mapToPage(secondDestination)
                // The elvis covers both a null page and a null from applyAuthRequirement. For a
                // signed-in user, Home plus Register resolves to just the Home tab instead of
                // nothing.
                secondTarget
                        ?.let { deepLinkRouterDestination ->
                            DeepLinkRoute.DoubleDestination(firstTarget, deepLinkRouterDestination)
                                    .applyAuthRequirement(
                                            abstractDeeplinkRoute,
                                            requirementFor(secondDestination)
                                    )
                        }
                        ?: DeepLinkRoute.SingleDestination(firstTarget)
            }
        }
    }

    // Without a session, routes that need authentication go through login first.
    private fun DeepLinkRoute.applyAuthRequirement(
            destination: AbstractDeeplinkRoute,
            requirement: AuthRequirement
    ): DeepLinkRoute? =
            when (requirement) {
                AuthRequirement.AuthenticationRequired -> {
                    if (!isSessionAuthenticatedPredicate.getAsBoolean()) {
                        // Picks the route to attach to the login screen. A lone login or register
                        // target has nothing to return to, and a pair ending in one keeps only its
                        // tab.
                        val directNavigationDestination =
                                let {
                                    when (destination) {
                                        is AbstractDeeplinkRoute.SingleDestination -> {
                                            if (destination.destination.isLoginOrRegister()) null else destination
                                        }
                                        is AbstractDeeplinkRoute.DoubleDestination -> {
                                            if (destination.secondDestination.isLoginOrRegister())
                                                    AbstractDeeplinkRoute.SingleDestination(destination.firstDestination)
                                            else destination
                                        }
                                    }
                                }
                        // When a route remains, Login carries it; when none remains, the plain
                        // Login destination is opened instead.
                        directNavigationDestination?.let { DeepLinkRoute.Login(it) }
                                ?: DeepLinkRoute.SingleDestination(Destination.Login)
                    } else {
                        // When signed in, the route passes through unchanged.
                        this
                    }
                }
                // For a signed-in user the null tells resolve to drop the login or register page.
                AuthRequirement.IgnoredIfAuthenticated -> {
                    if (isSessionAuthenticatedPredicate.getAsBoolean()) {
                        null
                    } else {
                        this
                    }
                }
                AuthRequirement.AuthenticationNotNeeded -> this
            }

    /**
     * Read on every call, so URLs follow the language chosen at resolve time, not at construction.
     */
    private fun getCurrentLanguageCode(): LanguageCode =
            cultureModel.currentChoice().languageInfo.code

    /**
     * Maps tab sections one to one; only Bets carries data, the selected sport id.
     */
    private fun mapRouteTarget(section: DeeplinkDestination.Section): Destination.TabDestination =
            when (section) {
                is DeeplinkDestination.Home -> Destination.Home
                is DeeplinkDestination.Live -> Destination.Live
                is DeeplinkDestination.Bets -> Destination.Bets(section.selectedSportId)
                is DeeplinkDestination.MyBets -> Destination.MyBets
                is DeeplinkDestination.Casino -> Destination.Casino
                is DeeplinkDestination.LiveCasino -> Destination.LiveCasino
                is DeeplinkDestination.Virtuals -> Destination.Virtuals
            }

    /**
     * Event and LiveEvent build a path with a leading slash, while Web, Game and the payment pages
     * go through localizePath. For Event, a language code that prints as en and eventId 42 give
     * /en/bettingoffer/eventoffer/42, resolved against baseUrl.
     */
    private fun mapToPage(route: DeeplinkDestination.Route): Destination.PlainDestination? =
            when (route) {
                is DeeplinkDestination.Event -> {
                    val currentLanguageCode = getCurrentLanguageCode()
                    val eventId = route.eventId.toString()
                    val url =
                            resolveUrl(
                                    baseUrl,
                                    "/$currentLanguageCode/bettingoffer/eventoffer/$eventId"
                            )
                    Destination.Event(url)
                }
                is DeeplinkDestination.LiveEvent -> {
                    val currentLanguageCode = getCurrentLanguageCode()
                    val eventId = route.eventId.toString()
                    val url = resolveUrl(baseUrl, "/$currentLanguageCode/live/event/$eventId")
                    Destination.LiveEvent(url)
                }
                is DeeplinkDestination.League -> {
                    // Exactly one id opens a single league. An empty list or several ids fall
                    // through to MultiLeague, so an empty list yields MultiLeague with no ids.
                    val ids = route.ids
                    val id = ids.singleOrNull()
                    if (id != null) Destination.League(id) else Destination.MultiLeague(ids)
                }
                is DeeplinkDestination.Web -> buildUrlPage(route.relativeUrl, true, BetToggleSource.PageOriginType.FROM_DEEPLINK)
                is DeeplinkDestination.Game -> {
                    // localizePath drops leading slashes, so this path starts with the language
                    // code and no slash, unlike the Event paths.
                    val url = resolveUrl(baseUrl, localizePath(route.relativeUrl))
                    Destination.Game(url)
                }
                is DeeplinkDestination.Settings -> Destination.Settings
                is DeeplinkDestination.Payin -> {
                    // Payin, payout and the verification page hide the bottom bar and tag their
                    // own page origin, unlike Web deeplinks, which show it with FROM_DEEPLINK.
                    buildUrlPage("payin", false, BetToggleSource.PageOriginType.PAYIN)
                }
                is DeeplinkDestination.Payout -> {
                    buildUrlPage("payout", false, BetToggleSource.PageOriginType.PAYOUT)
                }
                is DeeplinkDestination.Crif -> {
                    buildUrlPage(
                            "landingpages/crifbuergelverification",
                            false,
                            BetToggleSource.PageOriginType.CRIF
                    )
                }
                is DeeplinkDestination.Mailbox -> {
                    Destination.Mailbox
                }
                is DeeplinkDestination.LanguageSelection -> Destination.LanguageSelection
                is DeeplinkDestination.BetsOverview -> Destination.BetsOverview
                is DeeplinkDestination.AccountStatement -> Destination.AccountStatement
                is DeeplinkDestination.WebView -> {
                    // The relative URL is used as given, with no language prefix.
                    val url = resolveUrl(baseUrl, route.relativeUrl)
                    Destination.WebActivity(url)
                }

                is DeeplinkDestination.Login -> Destination.Login
                is DeeplinkDestination.Register -> {
                    // A non-null brandName becomes the opertBannerName query parameter, so
                    // brandName x gives /register?opertBannerName=x, with HttpUrl encoding the
                    // value. When it is null, the bare /register URL is used.
                    val opertBannerNameFromDeeplink = route.brandName
                    val url =
                            resolveUrl(baseUrl, "/register").let { url ->
                                opertBannerNameFromDeeplink?.let { value ->
                                    url.newBuilder()
                                            .addQueryParameter("opertBannerName", value)
                                            .build()
                                }
                                        ?: url
                            }

                    Destination.Register(url)
                }
            }

    /**
     * Shared builder for localized web pages; the bottom bar flag and page origin are passed
     * straight to WebScreen.
     */
    private fun buildUrlPage(path: String, showBottomBar: Boolean, pageOrigin: BetToggleSource.PageOriginType): Destination.WebScreen {

        // Shadows the parameter with its localized form, so the raw path is not used below.
        val path = localizePath(path)
        return Destination.WebScreen(resolveUrl(baseUrl, path), showBottomBar, pageOrigin)
    }

    /**
     * Removes every leading slash before adding the language prefix, so /payin, //payin and payin
     * all become en/payin when the code prints as en.
     */
    private fun localizePath(path: String): String =
            "${getCurrentLanguageCode()}/${path.trimStart('/')}"
}
