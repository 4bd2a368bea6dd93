/*
 * Adds a list of bet selections as a hot bet through the manager's bet slip manager while the
 * shared loading flag is raised, then reports the outcome as a side-effect command.
 */
package app.home.async

import app.betslip.BetSlipManager
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetSelectData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class ClearBetSlipContinuation(private val manager: HomeStateManager, private val betSelections: List<BetSelectData>) {
  suspend fun run() {
    manager.loading.update { true }
    val result = manager.betSlipManager.addHotBet(betSelections, BetToggleSource.Home)
    when (result) {
        is BetSlipManager.HotBetResult.Failure -> {
            // On failure, a snackbar with the general error text is issued and loading clears at
            // once.
            manager.updateSideEffectCommand(NavigationEvent.ShowSnackBarEvent(manager.resourceModel.getString(R.string.general_error_label_desc)))
            manager.loading.update { false }
        }
        BetSlipManager.HotBetResult.Success -> {
            manager.updateSideEffectCommand(NavigationEvent.RouteNavigationEvent(NavRoutes.MyBetsRoute))
            // On success, the loading flag stays set for 100 ms after the navigation command is
            // issued and then clears.
            delay(100.milliseconds)
            manager.loading.update { false }
        }
    }
  }
}
