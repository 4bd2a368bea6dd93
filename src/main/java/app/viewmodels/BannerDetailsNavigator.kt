package app.viewmodels

import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent.RouteNavigationEvent
import com.belmenix.app.nav.params.concrete.WebScreenParam

/**
 * This class is responsible for navigating to a web view for a given banner.
 *
 * @param viewModel the [ForYouViewModel] that holds references to other components required for navigation
 * @param param the [WebScreenParam] containing the parameters for the web view navigation event
 */
class BannerDetailsNavigator(
    private val viewModel: ForYouViewModel,
    private val param: WebScreenParam
) {
    /**
     * This method navigates to the web view for the given banner.
     */
    suspend fun navigate() {
        // emit may suspend until actionFlow accepts the event; an empty popInstructions list is
        // passed along with the banner parameters.
        viewModel.actionFlow.emit(
            RouteNavigationEvent(
                NavRoutes.EventDetailWebRoute.instance,
                param,
                popInstructions = emptyList()
            )
        )
    }
}
