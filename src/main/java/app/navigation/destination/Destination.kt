/*
 * Splits the app's destinations into plain screens and tabs. Destinations with a URL, ids or flags
 * are data classes, so equality and hashing follow their fields; the rest are data objects. Each
 * NavParamsTabDestination subclass fixes its NavRoutes route where it is declared.
 */
package app.navigation.destination

import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoute
import app.nav.routes.NavRoutes
import okhttp3.HttpUrl
import kotlinx.collections.immutable.ImmutableSet
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.nav.params.concrete.WebScreenNavParams

/**
 * A destination typically defines a screen (navigation destination) in the app.
 * While a route in essence is a global unique key, a destination is more refined in the sense that one route can be mapped to more than one destinations.
 * */
sealed class Destination {
    /**
     * DeepLinkRoute.DoubleDestination takes one of these as its second destination.
     */
    sealed class PlainDestination : Destination()

    data object AccountStatement : PlainDestination()

    data object Settings : PlainDestination()

    data class League(val id: LeagueId) : PlainDestination()

    data class MultiLeague(
        val ids: ImmutableSet<LeagueId>,
    ) : PlainDestination() {
        init {
            // A set of zero or one id throws IllegalArgumentException; a single league is
            // represented by League.
            require(ids.size > 1)
        }
    }

    data object Mailbox : PlainDestination()

    data object Login : PlainDestination()

    data class Register(
        val url: HttpUrl,
    ) : PlainDestination()

    data object LanguageSelection : PlainDestination()

    data class WebActivity(
        val url: HttpUrl,
    ) : PlainDestination()

    data object BetsOverview : PlainDestination()

    data class Game(
        val url: HttpUrl,
    ) : PlainDestination()

    data class Event(
        val url: HttpUrl,
    ) : PlainDestination()

    data class LiveEvent(
        val url: HttpUrl,
    ) : PlainDestination()

    data class WebScreen(
        val url: HttpUrl,
        val showBottomBar: Boolean,
        val screenNameSuffix: BetToggleSource.PageOriginType,
    ) : PlainDestination()

    /**
     * Only these fit DeepLinkRoute.DoubleDestination's first slot.
     */
    sealed class TabDestination : Destination()

    data object Home : TabDestination()

    data object Live : TabDestination()

    data object MyBets : TabDestination()

    data class Bets(
        val selectedSportId: SportId?,
    ) : TabDestination()

    /**
     * The route is passed by each subclass declaration, so all uses of a given tab share one
     * route.
     */
    sealed class NavParamsTabDestination(
        val params: NavRoute<WebScreenNavParams>,
    ) : TabDestination()

    data object Casino : NavParamsTabDestination(NavRoutes.CasinoRoute)

    data object LiveCasino : NavParamsTabDestination(NavRoutes.LiveCasinoRoute)

    data object Virtuals : NavParamsTabDestination(NavRoutes.VirtualSportsRoute)
}
