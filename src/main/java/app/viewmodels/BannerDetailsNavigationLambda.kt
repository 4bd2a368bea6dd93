/*
 * Returns a suspend block that, run in a coroutine scope, emits a navigation event to the web
 * route with the given param on the view model's action flow.
 */
package app.viewmodels

import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import com.belmenix.app.nav.params.concrete.WebScreenParam
import com.belmenix.app.viewmodels.ForYouViewModel
import kotlinx.coroutines.CoroutineScope

fun navigateToBannerDetails(
    viewModel: ForYouViewModel,
    navParam: WebScreenParam,
): suspend CoroutineScope.() -> Unit = {
    viewModel.actionFlow.emit(
        NavigationEvent.RouteNavigationEvent(
            route = NavRoutes.WebRoute,
            param = navParam,
        ),
    )
}
