/*
 * Composes the session destination by passing the back stack entry, the router and a remembered
 * SessionActionHandler to SessionScreen. The handler is rebuilt only when the session, router or
 * entry changes.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.session.Session

class SessionRouteContent(
    private val navigator: CommandRouter,
    private val session: Session,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        SessionScreen(
            backStackEntry,
            navigator,
            Modifier,
            remember(session, navigator, backStackEntry) {
                SessionActionHandler(backStackEntry, session, navigator)
            },
        )
    }
}
