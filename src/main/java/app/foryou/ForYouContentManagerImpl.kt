/*
 * Keeps the For You content as a state flow and patches its live events as updates arrive. The
 * state restarts from each repository loading state and folds every update emitted into updates
 * over it. startLiveUpdates subscribes the live-updates provider to the event ids in the
 * repository content. LiveUpdatesObserver routes each received update back into updates.
 * startLiveUpdates and stopLiveUpdates share jobRef, which holds the running subscription job.
 */
package app.foryou

import app.atomic.cancelAndLaunch
import app.live.applyUpdate
import app.live.toEventPair
import app.liveupdates.LiveEventChange
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.LoggingLiveUpdatesReceiver
import app.liveupdates.toLoggingReceiver
import app.state.LoadingStateHolder
import app.utils.flowresource.ResourceState
import app.viewmodel.CloseableCoroutineScope
import com.belmenix.app.entities.domain.event.live.sortInDisplayOrder
import com.belmenix.app.entities.domain.foryou.ForYouContent
import com.belmenix.app.entities.domain.foryou.ForYouElement
import java.util.concurrent.atomic.AtomicReference
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

class ForYouContentManagerImpl(
    val coroutineScope: CloseableCoroutineScope,
    private val repository: LoadingStateHolder<ResourceState<ForYouContent>>,
    private val liveUpdatesSource: LiveUpdatesProvider
) : ForYouManager {
    /**
     * Holds the running live-updates job, or null when stopped; startLiveUpdates replaces it
     * through cancelAndLaunch and stopLiveUpdates clears it.
     */
    private val jobRef: AtomicReference<Job?> = AtomicReference(null)

    /**
     * Has no replay or buffer, so emit waits for the collectors of state, and an update emitted
     * while state has no collector is lost.
     */
    val updates: MutableSharedFlow<LiveEventChange.LiveEventUpdate.EventUpdate> = MutableSharedFlow()

    // Each live update is applied to the latest content, starting from the repository's current state
    override val state: StateFlow<ResourceState<ForYouContent>> =
        repository.loadingState.flatMapLatest {
            // scan emits the repository state first, then one folded state per update, and
            // flatMapLatest drops the applied updates when the repository emits a new state;
            // stateIn starts this chain on the first collector and shows Loading until then.
            updates.scan(it) { resourceState, change ->
                when (resourceState) {
                    is ResourceState.Success -> {
                        val content = resourceState.data
                        // Copies the elements into a mutable builder so items can be replaced or
                        // removed while iterating.
                        val elements = content.elements.toPersistentList().builder()
                        val elementIterator = elements.listIterator()
                        while (elementIterator.hasNext()) {
                            val item = elementIterator.next()
                            val newItem = if (item is ForYouElement.RecommendedLiveEvents) {
                                when (val resource = item.eventsResource) {
                                    is ResourceState.Success -> {
                                        when (change) {
                                            is LiveEventChange.LiveEventUpdate.EventChange -> {
                                                val (eventId, marketChangesDto) = change.toEventPair()
                                                val newEvents = resource.data.toPersistentList().builder()
                                                val eventIterator = newEvents.listIterator()
                                                while (eventIterator.hasNext()) {
                                                    val event = eventIterator.next()
                                                    val newEvent = if (event.id == eventId) {
                                                        // applyUpdate may return null, in which case the
                                                        // event is removed below.
                                                        event.applyUpdate(
                                                            marketChangesDto
                                                        )
                                                    } else {
                                                        event
                                                    }
                                                    if (newEvent != null) {
                                                        eventIterator.set(newEvent)
                                                    } else {
                                                        eventIterator.remove()
                                                    }
                                                }
                                                // The remaining events are re-sorted; if none remain
                                                // the element becomes null and is removed from the
                                                // content, e.g. events [A] with A removed drops the
                                                // whole element.
                                                newEvents
                                                    .also { events -> events.sortInDisplayOrder() }
                                                    .build()
                                                    .takeIf { events -> events.isNotEmpty() }
                                                    ?.let { events -> item.copy(eventsResource = ResourceState.Success(events)) }
                                            }
                                        }
                                    }

                                    is ResourceState.Failure,
                                    is ResourceState.Loading -> item
                                }
                            } else {
                                item
                            }
                            if (newItem != null) {
                                elementIterator.set(newItem)
                            } else {
                                elementIterator.remove()
                            }
                        }
                        // Failure and Loading top-level states pass through unchanged, so updates
                        // arriving before content loads are not kept.
                        ResourceState.Success(content.copy(elements = elements.build()))
                    }

                    is ResourceState.Failure,
                    is ResourceState.Loading -> resourceState
                }
            }
        }.stateIn(coroutineScope, SharingStarted.Lazily, ResourceState.Loading)

    /**
     * Wraps a LiveUpdatesObserver bound to this manager in a logging receiver, shared by every
     * subscription made in startLiveUpdates.
     */
    private val receiver: LoggingLiveUpdatesReceiver<LiveEventChange.LiveEventUpdate.EventUpdate> =
        LiveUpdatesObserver(this).toLoggingReceiver()

    override fun refresh() {
        // A new repository loading state restarts the fold in state, discarding previously applied
        // updates.
        repository.refresh()
    }

    override fun startLiveUpdates() {
        // Subscribes to the event ids of the repository content, not of state, so events removed
        // by updates stay subscribed until the repository emits again.
        val queryCollector: suspend CoroutineScope.() -> Unit = {
            LiveEventIdFlow(repository.loadingState).distinctUntilChanged()
                .collectLatest { queryId ->
                    val subscription = liveUpdatesSource.subscribeQuery(queryId, receiver)
                    try {
                        // Keeps the subscription open until collectLatest cancels this block for a
                        // new id set or the job is cancelled; finally then cancels the
                        // subscription.
                        awaitCancellation()
                    } finally {
                        subscription.cancel()
                    }
                }
        }

        // Passes the earlier job in jobRef, if any, to cancelAndLaunch together with the new
        // collector.
        jobRef.cancelAndLaunch(coroutineScope, queryCollector)
    }

    override fun stopLiveUpdates() {
        // getAndSet takes the job atomically, so only one caller cancels it; stopping while
        // already stopped does nothing.
        jobRef.getAndSet(null)?.cancel()
    }
}
