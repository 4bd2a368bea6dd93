package app.viewmodels

import app.paging.LoadState
import app.paging.PageSequence
import app.paging.Pager
import app.paging.PagerConfig
import app.resourcesource.QueryMappedResourceSource
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

class BetsPagerImpl(
    private val coroutineScope: CoroutineScope,
    private val betsPageSource: QueryMappedResourceSource<*, List<Bet>>
) : Pager {

    /**
     * A concurrent queue, because actions may be added from any thread while coroutines drain it.
     */
    private val actionQueue = ConcurrentLinkedQueue<PagerAction>()

    /**
     * Stays null until the first page state is published.
     */
    private val pageState: MutableStateFlow<State?> = MutableStateFlow(null)

    override val state = BetsMapFlow(pageState.asStateFlow())
        .transformLatest(BetsPagerStateCollector(this))
        .stateIn(coroutineScope, SharingStarted.Eagerly, PagerConfig(persistentListOf(), LoadState.Idle(false)))

    override fun refresh() = runActionAsync(PagerAction.Refresh(isInitial = false))

    override fun retry(pageIndex: Int) = runActionAsync(PagerAction.Retry(pageIndex))

    override fun accessElement(id: BetId) = runActionAsync(PagerAction.ElementAccess(id))

    // Queues the action and processes the queue in the pager's scope.
    private fun runActionAsync(action: PagerAction) {
        // The action is added before launching, so the launched coroutine finds it in the queue.
        actionQueue.add(action)
        coroutineScope.launch {
            // coroutineScope waits for any children the drain starts, and a failure cancels them
            // together.
            coroutineScope(RunNextActionCoroutine(this@BetsPagerImpl))
        }
    }

    sealed class PagerAction {
        data class Refresh(val isInitial: Boolean) : PagerAction()
        data class Retry(val pageIndex: Int) : PagerAction()
        data class ElementAccess(val betId: BetId) : PagerAction()
    }

    data class State(
        val availablePages: PageSequence<ImmutableList<Bet>>,
        val paginationState: LoadState<Int, Resource.Error>,
        val activeLoad: Load?
    )

    data class Load(
        val trigger: PagerAction,
        val pageIndex: Int,
        val job: Job
    )
}
