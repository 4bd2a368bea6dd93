/*
 * Replaces the bet slip with the given selections, tagged as coming from SportsForYou, and emits
 * exactly one action on the view model's actionFlow: a general error snackbar on failure, or
 * navigation to my bets on success.
 */
package app.viewmodels

import app.betslip.BetSlipManager
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetSelectData
import app.scrollstate.NavigationEvent
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes

suspend fun ForYouViewModel.clearBetSlipAndSelectContinuation(betSelections: List<BetSelectData>) {
    when (betSlipManager.clearAndSelect(betSelections, BetToggleSource.SportsForYou)) {
        is BetSlipManager.ClearResult.Failure -> {
            actionFlow.emit(
                value = NavigationEvent.ShowSnackBarEvent(
                    snackBarMessage = resourceModel.getString(R.string.general_error_label_desc),
                ),
            )
        }

        BetSlipManager.ClearResult.Success -> {
            actionFlow.emit(
                value = NavigationEvent.RouteNavigationEvent(
                    route = NavRoutes.MyBetsRoute,
                ),
            )
        }
    }
}
