/*
 * Emits one navigation event on the view model's error-button stream that goes to the home route
 * and pops back to that same route.
 */
package app.viewmodels

import app.nav.routes.NavPopData
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import kotlinx.collections.immutable.persistentListOf

internal class BetsOverviewSideEffectLambda(
    private val viewModel: BetsOverviewViewModel,
) {
    suspend fun invoke() {
        viewModel.errorButtonEvents.emit(
            NavigationEvent.RouteNavigationEvent(
                route = NavRoutes.HomeRoute,
                popInstructions = persistentListOf(
                    NavPopData(
                        route = NavRoutes.HomeRoute,
                        inclusive = true,
                    ),
                ),
            ),
        )
    }
}
