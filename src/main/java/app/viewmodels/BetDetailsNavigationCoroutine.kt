/*
 * Navigates to the bet detail route by emitting on the view model's errorButtonEvents; betId must
 * be a BetListEvent.BetClicked, since any other event fails the cast.
 */
package app.viewmodels

import app.bets.list.BetListEvent
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import com.belmenix.app.nav.params.concrete.BetDetailsParams

internal class BetDetailsNavigationCoroutine(val viewModel: BetsOverviewViewModel, val betId: BetListEvent<*>) {
    suspend fun run() {
        viewModel.errorButtonEvents.emit(
            NavigationEvent.RouteNavigationEvent(
                NavRoutes.BetDetailRoute,
                BetDetailsParams(id = (betId as BetListEvent.BetClicked).betId)
            )
        )
    }
}
