/*
 * Contract for the bet slip: observe the selected outcome ids, replace them, toggle one selection,
 * reload from the server, and replace the slip with a hot-bet list. A toggle reports
 * MaxBetCountReached, which carries the limit, or Done; addHotBet suspends and reports Success or
 * Failure.
 */
package app.betslip

import app.nav.routes.BetToggleSource
import com.belmenix.app.entities.domain.BetSelectData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface BetSlipManager {

    sealed class ToggleResult {
        data class MaxBetCountReached(val maxBetCount: Int) : ToggleResult()
        object Done : ToggleResult()
    }

    sealed class HotBetResult {
        object Success : HotBetResult()
        object Failure : HotBetResult()
    }

    fun getOutcomeIds(): StateFlow<Set<Int>>
    fun saveOutcomes(outcomes: ImmutableList<Int>)
    fun toggleBetSlip(bet: BetSelectData, isLive: Boolean, source: BetToggleSource?): ToggleResult
    fun reloadBetSlipOutcomes()
    suspend fun addHotBet(bets: List<BetSelectData>, source: BetToggleSource): HotBetResult
}
