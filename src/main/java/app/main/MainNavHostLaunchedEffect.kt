/*
 * Reacts to a change of the current back stack entry. A null entry and the no-bottom-nav web route
 * are ignored. Any other entry is passed, with the session and router, to
 * handleBackStackEntryChange with an empty callback.
 */
package app.main

import androidx.navigation.NavBackStackEntry
import app.nav.routes.NavRoutes
import com.belmenix.app.session.Session

class MainNavHostLaunchedEffect(
    private val navBackStackEntry: NavBackStackEntry?,
    private val session: Session,
    private val navigator: CommandRouter,
) {

    suspend operator fun invoke() {
        at.a_2.a.a("navBackStackEntry changed: ${navBackStackEntry?.destination}")

        if (navBackStackEntry == null) return

        val noBottomRoute = NavRoutes.fromDestination(navBackStackEntry.destination)
        if (noBottomRoute == NavRoutes.Route.NoBottomNavWebRoute) return

        handleBackStackEntryChange(navBackStackEntry, session, navigator) {}
    }
}
