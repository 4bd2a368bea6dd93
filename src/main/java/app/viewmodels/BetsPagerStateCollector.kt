package app.viewmodels

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs when collection of the pager's state flow starts and requests the initial refresh.
 */
class BetsPagerStateCollector internal constructor(private val pager: BetsPagerImpl) :
    suspend (FlowCollector<PagerListState>) -> Unit {
    /**
     * Each new collection triggers an initial refresh. Nothing is emitted to the collector here.
     */
    override suspend fun invoke(collector: FlowCollector<PagerListState>): Unit =
        pager.runAction(BetsPagerImpl.PagerAction.Refresh(isInitial = true))
}
