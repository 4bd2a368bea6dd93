/*
 * Checks NavRoutes' route strings and param encoding. Building a LeagueRoute puts its param as
 * JSON in the param query parameter, and parsing that JSON with the route's paramType gives back
 * an equal param. Every listed route must be found again by its own route string. A route without
 * a param builds to its bare name, and a param on such a route or an unknown route string throws
 * IllegalArgumentException.
 */
package app.nav.routes

import android.net.Uri
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.nav.params.concrete.LeagueScreenParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The route rules every navigation rests on: a route string per route, its param as JSON and back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavRoutesTest {

    @Test
    fun aRouteCarriesItsParamAndIsFoundByItsPattern() {
        val params = LeagueScreenParams(LeagueId.ofInt(12)!!)
        val route = NavRoutes.LeagueRoute.buildRoute(params)
        assertEquals("League?param={param}", NavRoutes.LeagueRoute.route)
        val json = Uri.parse(route).getQueryParameter("param")!!
        assertEquals(params, NavRoutes.LeagueRoute.paramType!!.parseValue(json))

        NavRoutes.routes.forEach { assertEquals(it, NavRoutes.findByRouteString(it.route)) }
        assertEquals("Home", NavRoutes.HomeRoute.buildRoute(null))
    }

    @Test
    fun aParamOnARouteWithoutOneIsRefused() {
        assertThrows(IllegalArgumentException::class.java) {
            (NavRoutes.HomeRoute as NavRoute<LeagueScreenParams>).buildRoute(LeagueScreenParams(LeagueId.ofInt(1)!!))
        }
        assertThrows(IllegalArgumentException::class.java) { NavRoutes.findByRouteString("Nowhere") }
    }
}
