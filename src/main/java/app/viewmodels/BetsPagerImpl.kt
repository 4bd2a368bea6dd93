/*
 * Pages bet lists from a page source and exposes them as a shared state flow. Public calls are
 * queued as actions and processed in the given scope, and runAction turns each action into at most
 * one page load under the pager's lock. A load is a lazily started job that is stored in pageState
 * before it runs, so on completion it can confirm it is still the active load before finishLoad
 * merges its result. The exposed state is derived from the non-null pageState values, and it
 * starts from an empty idle config.
 */
package app.viewmodels

import app.paging.LoadState
import app.paging.PageSequence
import app.paging.Pager
import app.paging.PagerConfig
import app.resourcesource.QueryMappedResourceSource
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetsPage
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

class BetsPagerImpl(
    private val coroutineScope: CoroutineScope,
    internal val betsPageSource: QueryMappedResourceSource<BetsPage, *, Int>
) : Pager<Int, Bet, BetId> {

    /**
     * The concurrent queue lets actions be added and removed from different threads without
     * locking; each action is added before the coroutine that handles the queue is launched.
     */
    internal val actionQueue = ConcurrentLinkedQueue<PagerAction>()

    /**
     * Null until the first load starts; runAction treats null as no pages, end not reached, idle
     * and no active load.
     */
    internal val pageState: MutableStateFlow<State?> = MutableStateFlow(null)

    /**
     * Eager sharing starts the upstream as soon as the pager is created; until pageState turns
     * non-null, collectors see the empty idle config.
     */
    override val state = BetsMapFlow(pageState.filterNotNull())
        .onStart(BetsPagerStateCollector(this))
        .stateIn(coroutineScope, SharingStarted.Eagerly, PagerConfig(persistentListOf(), LoadState.LoadStateIdle(false)))

    /**
     * Passing isInitial = false makes the refresh set LoadStateFlags(true).
     */
    override fun refresh() = runActionAsync(PagerAction.Refresh(isInitial = false))

    override fun retry(pageIndex: Int) = runActionAsync(PagerAction.Retry(pageIndex))

    override fun accessElement(id: BetId) = runActionAsync(PagerAction.ElementAccess(id))

    // Queues the action and processes the queue in the pager's scope.
    private fun runActionAsync(action: PagerAction) {
        actionQueue.add(action)
        coroutineScope.launch {
            coroutineScope(RunNextActionCoroutine(this@BetsPagerImpl))
        }
    }

    /**
     * Applies one action to the page state: a refresh cancels a running load and loads the first
     * page again, a retry reloads the failed page, and access to an item of the last loaded page
     * loads the next one while more pages exist and nothing loads.
     */
    @Synchronized
    internal fun runAction(action: PagerAction) {
        // The lock from @Synchronized keeps this read-then-write from interleaving with finishLoad
        // or with other actions.
        val current = pageState.value ?: State(PageSequence(persistentListOf(), false), LoadState.LoadStateIdle(false), null)
        when (action) {
            is PagerAction.Refresh -> {
                // Cancelling alone is not enough, because a load that already finished could still
                // report; the job identity check in startLoad drops its result.
                current.activeLoad?.job?.cancel()
                // A refresh always reloads page 0, even while another load is running.
                startLoad(current.copy(paginationState = LoadState.LoadStateFlags(!action.isInitial)), action, 0)
            }
            is PagerAction.Retry -> if (current.activeLoad == null) {
                startLoad(current.copy(paginationState = LoadState.LoadStateFlags(false)), action, action.pageIndex)
            }
            is PagerAction.ElementAccess -> {
                val lastPage = current.availablePages.lastOrNull()
                // Example: with pages 0 and 1 loaded, idle, end not reached, and the accessed bet
                // in page 1, page index 2 (the page count) is loaded. After an error the state is
                // not idle, so access loads nothing until a retry or refresh.
                if (current.activeLoad == null && current.paginationState is LoadState.LoadStateIdle &&
                    !current.availablePages.endReached && lastPage != null && lastPage.any { it.id == action.betId }
                ) {
                    startLoad(current.copy(paginationState = LoadState.LoadStateFlags(false)), action, current.availablePages.size)
                }
            }
        }
    }

    private fun startLoad(state: State, trigger: PagerAction, pageIndex: Int) {
        // The job starts lazily so that it is stored as activeLoad before it runs.
        val job = coroutineScope.launch(start = CoroutineStart.LAZY) {
            val result = BetsPagerPageLoader(this@BetsPagerImpl, pageIndex).load()
            synchronized(this@BetsPagerImpl) {
                // Only the job still recorded as active may write its result, so a replaced or
                // cancelled load is discarded.
                if (pageState.value?.activeLoad?.job === coroutineContext[Job]) finishLoad(pageIndex, result)
            }
        }
        // This assignment must happen before job.start(), or the identity check could read an
        // older state.
        pageState.value = state.copy(activeLoad = Load(trigger, pageIndex, job))
        job.start()
    }

    /** A loaded page replaces that page and drops the ones after it; the first page starts over. */
    @Synchronized
    private fun finishLoad(pageIndex: Int, result: Resource<BetsPage>) {
        val current = pageState.value ?: return
        // A result for a page other than the one currently loading is dropped.
        if (current.activeLoad?.pageIndex != pageIndex) return
        pageState.value = when (result) {
            is Resource.Success -> {
                val more = result.data.moreAvailable
                // Example: with pages [A, B, C], reloading index 1 with moreAvailable false gives
                // [A, new], endReached true, idle(true) and no load; a page-0 load keeps only the
                // new page.
                State(PageSequence(current.availablePages.take(pageIndex) + listOf(result.data.bets), !more), LoadState.LoadStateIdle(!more), null)
            }
            is Resource.Error -> current.copy(paginationState = LoadState.LoadStateError(pageIndex, result), activeLoad = null)
        }
    }

    sealed class PagerAction {
        data class Refresh(val isInitial: Boolean) : PagerAction()
        data class Retry(val pageIndex: Int) : PagerAction()
        data class ElementAccess(val betId: BetId) : PagerAction()
    }

    /**
     * Holds the loaded pages, the pagination status and the load in flight, if any.
     */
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
