/*
 * Registers WebViewActivity's three destinations on a NavGraphBuilder: the root route, WebRoute
 * and NoBottomNavWebRoute. Each content object is created once, when the graph is built, and is
 * reused for every entry composed on its route. All three share the same command dispatcher.
 */
package app.main2

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import app.nav.routes.NavRoutes
import app.nav.routes.composable
import app.main.CommandDispatcher
import app.main.invoke
import com.belmenix.app.ui.activities.WebViewActivity

class WebViewNavGraph(
    private val commandHandler: (Any?) -> Unit,
    private val paramsState: State<WebViewActivity.WebActivityParam>,
    private val activity: WebViewActivity,
    private val navController: NavController,
    private val sideEffectHandler: CommandDispatcher,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // Only the root content gets the title callback, params state, activity and nav
        // controller; the other two routes receive just the dispatcher.
        val rootContent = WebViewComposable(
            commandHandler,
            paramsState,
            activity,
            navController,
            sideEffectHandler
        )
        navGraphBuilder.composable(
            route = NavRoutes.WebActivityRootRoute
        ) { stackEntry ->
            rootContent(this, stackEntry)
        }

        val webContent = WebViewDestinationBuilder(sideEffectHandler)
        navGraphBuilder.composable(
            route = NavRoutes.WebRoute
        ) { stackEntry ->
            webContent(this, stackEntry)
        }

        val noBottomNavContent = WebViewRouteContent(sideEffectHandler)
        navGraphBuilder.composable(
            route = NavRoutes.NoBottomNavWebRoute
        ) { stackEntry ->
            noBottomNavContent(this, stackEntry)
        }
    }
}
