package app.viewmodels

import app.paging.PagerConfig
import com.belmenix.app.entities.domain.Bet
import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when collection of the pager's state flow starts and requests the initial refresh.
 */
class BetsPagerStateCollector internal constructor(private val pager: BetsPagerImpl) :
    suspend (FlowCollector<PagerConfig<Int, Bet>>) -> Unit {
    /**
     * Each new collection triggers an initial refresh. Nothing is emitted to the collector here.
     */
    override suspend fun invoke(collector: FlowCollector<PagerConfig<Int, Bet>>): Unit =
        pager.runAction(BetsPagerImpl.PagerAction.Refresh(isInitial = true))
}
