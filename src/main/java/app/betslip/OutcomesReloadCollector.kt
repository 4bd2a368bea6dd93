/*
 * Collects boolean signals and, for each true one, has the bet slip manager reload its outcomes.
 */
package app.betslip

import kotlinx.coroutines.flow.FlowCollector
import app.webcookie.AppLogger

internal class OutcomesReloadCollector(
    private val manager: BetSlipManagerImpl,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions do nothing.
        if (value) {
            AppLogger.debug("Reload bet slip outcomes and update session.")
            manager.reloadBetSlipOutcomes()
        }
    }
}
