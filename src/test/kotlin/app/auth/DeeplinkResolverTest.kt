/*
 * Checks DefaultDeeplinkResolver and DeeplinkHandler without a backend. The resolver gets a fixed
 * base URL, plus language and session dependencies built as reflective proxies, so reassigning the
 * session field changes what it sees on the next call. Links go through parseDeeplink and then the
 * resolver. When logged out, links that need a login resolve to a Login route carrying the target
 * as next; when logged in, they resolve to the target itself. The handler test builds a real
 * NavHostController with a Compose navigator and a graph of every route, then inspects the back
 * stack after handling links.
 */
package app.auth

import app.contract.LanguageSelection
import app.contract.SessionModel
import app.navigation.destination.DeepLinkRoute
import app.navigation.destination.Destination
import app.navigation5.Destination2
import app.navigation5.parseDeeplink
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.main.LoginScreenResultParamReader
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import com.belmenix.app.nav.params.concrete.LoginScreenResultParam
import com.belmenix.app.nav.params.concrete.PostLoginDestination
import vh.DeeplinkHandler
import com.belmenix.app.entities.domain.CustomerId
import com.belmenix.app.entities.domain.DeeplinkUri.Companion.toDeeplinkUri
import com.belmenix.app.entities.domain.Session
import java.lang.reflect.Proxy
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules deep links rest on: what a parsed deeplink opens, given the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeeplinkResolverTest {

    /**
     * Read on every SessionModel proxy call, so assigning it changes the resolver's view at once.
     */
    private var session: Session = Session.Unauthenticated()

    /**
     * Builds a dynamic proxy of interface T whose methods, whatever their arguments, return
     * answer(method name). The lambdas here ignore the name, so every method of the proxied
     * interface returns the same value.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val resolver = DefaultDeeplinkResolver(
        "https://www.example/".toHttpUrl(),
        answering<LanguageSelection> { LanguageSelection.LanguageChoice.DefaultChoice },
        answering<SessionModel> { session },
    )

    /**
     * The !! fails the test if the link does not parse. resolve itself may return null, as a login
     * link does once logged in.
     */
    private fun resolve(link: String) = resolver.resolve(parseDeeplink(link.toDeeplinkUri())!!)

    private fun logIn() {
        // Copies each field of a fresh unauthenticated session into an authenticated one, setting
        // only customer id 7 and false as the last argument. CustomerId.ofInt is nullable, and !!
        // turns a rejected id into a failure.
        session = Session.Unauthenticated().run {
            Session.Authenticated(userName, betSlipBetCount, unreadMessageCount, openBets, balances, accountCurrency,
                country, hasPopoverMessages, lastLogin, exclusionBannerVisible, userDidLogout, logoutMessage,
                accountLockAvailable, oddsFormat, showBonusMenuItem, wallets, club, CustomerId.ofInt(7)!!, isExcluded,
                verification, registrationDate, false)
        }
    }

    @Test
    fun routesThatNeedALoginWaitBehindTheLoginScreen() {
        val login = resolve("belmenix://home/event?id=42") as DeepLinkRoute.Login
        // The route waiting behind login is a double destination from the navigation5 package,
        // whose first part is home.
        val next = login.next as Destination2.DoubleDestination
        assertTrue(next.firstDestination is app.navigation5.Destination.Home)

        logIn()
        val double = resolve("belmenix://home/event?id=42") as DeepLinkRoute.DoubleDestination
        assertTrue(double.firstDestination is Destination.Home)
        // The event id from the query lands in the event offer path, under the base URL and the
        // language segment.
        assertEquals("https://www.example/en/bettingoffer/eventoffer/42", (double.secondDestination as Destination.Event).url.toString())
        // tabs need no login
        session = Session.Unauthenticated()
        assertTrue((resolve("belmenix://mybets") as DeepLinkRoute.SingleDestination).destination is Destination.MyBets)
    }

    @Test
    fun loginAndRegisterLinksOpenNothingOnceLoggedIn() {
        assertTrue((resolve("belmenix://login") as DeepLinkRoute.SingleDestination).destination is Destination.Login)
        val register = (resolve("belmenix://register?bn=summer") as DeepLinkRoute.SingleDestination).destination as Destination.Register
        // The bn query parameter becomes opertBannerName in the register page URL.
        assertEquals("https://www.example/register?opertBannerName=summer", register.url.toString())

        logIn()
        assertNull(resolve("belmenix://login"))
        // a tab before it still opens
        assertTrue((resolve("belmenix://live/register") as DeepLinkRoute.SingleDestination).destination is Destination.Live)
    }

    @Test
    fun theHandlerOpensTheLinksScreenOnceTheGraphIsThere() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The resolver is handed over as a lambda that returns this test's resolver.
        val handler = DeeplinkHandler("https://www.example/".toHttpUrl()) { resolver }
        val navController = NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            // Every route in NavRoutes.routes is registered with an empty composable, so
            // navigation can reach any of them; the graph starts on home.
            graph = createGraph(startDestination = NavRoutes.HomeRoute.route) {
                NavRoutes.routes.forEach { composable(it) {} }
            }
        }
        // a link before the graph waits for it
        handler.handle(context, "belmenix://mybets".toDeeplinkUri())
        // Attaching the controller delivers the pending link, so my bets is current right after.
        handler.attachNavController(navController, context)
        assertEquals(NavRoutes.MyBetsRoute.route, navController.currentDestination!!.route)

        // a link that needs a login opens the login screen, which carries the link on
        handler.handle(context, "belmenix://settings".toDeeplinkUri())
        val entry = navController.currentBackStackEntry!!
        assertEquals(NavRoutes.LoginRoute.route, entry.destination.route)
        // Reads the parameter back from the entry's arguments; the cast fails the test if it is
        // absent or of another type.
        val param = LoginScreenResultParamReader.readLoginScreenResultParam(entry.arguments!!) as LoginScreenResultParam
        assertEquals("belmenix://settings", (param.postLoginDestination as PostLoginDestination.Deeplink).uri.toString())
    }

    @Test
    fun oneLeagueOpensTheLeagueAndSeveralOpenThemTogether() {
        logIn()
        assertEquals(5, ((resolve("belmenix://league?id=5") as DeepLinkRoute.SingleDestination).destination as Destination.League).id.toInt())
        // A comma-separated id list gives one multi-league destination, with its ids in link
        // order.
        val several = (resolve("belmenix://league?id=5,6") as DeepLinkRoute.SingleDestination).destination as Destination.MultiLeague
        assertEquals(listOf(5, 6), several.ids.map { it.toInt() })
    }
}
