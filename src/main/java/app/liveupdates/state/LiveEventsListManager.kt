/*
 * Holds the live categories and the selected category in one state flow and keeps a live updates
 * subscription matching that state. Each public call transforms the state and then, while the
 * status is running, opens a Home or Live tab subscription. The subscription's updates feed back
 * into the same state. Stopping pauses the state and cancels the subscription, and the
 * subscription is also cancelled when the given scope is cancelled.
 */
package app.liveupdates.state

import app.liveupdates.LiveUpdatesProvider
import app.liveupdates3.LiveCategoryKeyHistory
import app.liveupdates.subscribeandupdate.LiveCategoriesUpdater
import app.liveupdates.subscribeandupdate.subscribeToHomeTabCategoriesAndUpdate
import app.liveupdates.subscribeandupdate.subscribeToLiveTabCategoriesAndUpdate
import app.liveupdates.state.State.Companion.INITIAL
import app.utils.coroutines.mapState
import app.util.AsyncActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.sportId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.flow.StateFlow

class LiveEventsListManager(
  coroutineScope: CoroutineScope,
  private val liveUpdatesSource: LiveUpdatesProvider,
  private val type: LiveEventsListType,
) {

    private val actionRunner = AsyncActionRunner(coroutineScope)

    private val mutableState = MutableStateFlow(INITIAL)

    /**
     * Read by stopLiveUpdates and by the cleanup coroutine launched in init; only the latest
     * subscription is held here.
     */
    @Volatile private var subscriptionJob: LiveUpdatesProvider.Subscription? = null

    val status = mutableState.mapState { it.status }

    /**
     * Null until categories are first applied, unlike liveCategories below, which substitutes
     * LiveCategories.Empty.
     */
    val categories = mutableState.mapState { it.liveCategories }

    /**
     * The categories, empty until the first are applied.
     */
    val liveCategories: StateFlow<LiveCategories> = mutableState.mapState { it.liveCategories ?: LiveCategories.Empty }

    /**
     * The sport of the selected category: SportId.Live for All, SportId.Country for the country.
     */
    val selectedSport: StateFlow<SportId> = mutableState.mapState { it.selectedCategoryHistory.current.sportId }

    /**
     * Takes freshly loaded categories and runs: the selection stays if its category is still
     * there, and the subscription follows it without asking for the full list again.
     */
    fun applySubscription(liveCategories: LiveCategories) = changeState(startWithFullEventList = false) {
        // Marks the state running before the default check, so a selection missing from the new
        // categories switches to the first key before subscribing.
        it.copy(status = LiveEventsStatus.Running, liveCategories = liveCategories).withDefaultCategory()
    }

    /**
     * Selects the category of sportId, when the categories hold one, and subscribes to it with
     * its full event list. Without categories nothing changes.
     */
    fun onTopSportChanged(sportId: SportId) = changeState(startWithFullEventList = true) { state ->
        val key = state.liveCategories?.findCategoryKey(sportId) ?: return@changeState state
        state.copy(selectedCategoryHistory = state.selectedCategoryHistory.withCurrent(key))
    }

    /**
     * Pauses the list and cancels its subscription until categories are applied again.
     */
    fun stopLiveUpdates() {
        // The paused status makes later onTopSportChanged calls skip subscribing until
        // applySubscription sets Running again.
        mutableState.update { it.copy(status = LiveEventsStatus.Paused) }
        subscriptionJob?.cancel()
    }

    private fun changeState(startWithFullEventList: Boolean, transform: (State) -> State) {
        // Subscribes with the exact state this update produced rather than reading the flow again
        // afterwards.
        applySubscription(mutableState.updateAndGet(transform), startWithFullEventList)
    }

    init {
        if (!coroutineScope.isActive) {
            subscriptionJob?.cancel()
        } else {
            // Cancels the live subscription together with the scope
            coroutineScope.launch {
                // Suspends until the scope is cancelled, then the finally block cancels whatever
                // subscription is current at that moment.
                try {
                    awaitCancellation()
                } finally {
                    subscriptionJob?.cancel()
                }
            }
        }
    }

    private fun applySubscription(
        state: State,
        startWithFullEventList: Boolean,
    ) {
        // Only a running state with categories subscribes; a paused state or missing categories
        // leave the held subscription as it is.
        when (state.status) {
            LiveEventsStatus.Running -> state.liveCategories
                ?.let {
                    AppLogger.tag("LiveEventsListManager")
                    AppLogger.d(
                            "Subscribing: categoryHistory = (previous = %s, current = %s), startWithFullEventList = %s, type = %s",
                            state.selectedCategoryHistory.previous,
                            state.selectedCategoryHistory.current,
                            startWithFullEventList,
                            type,
                        )
                    // The list type picks the Home or Live tab subscription; both take the
                    // category history, the full-list flag and an updater.
                    val subscribe: (LiveCategoryKeyHistory, Boolean, LiveCategoriesUpdater) -> LiveUpdatesProvider.Subscription =
                        when (type) {
                            LiveEventsListType.Home -> liveUpdatesSource::subscribeToHomeTabCategoriesAndUpdate
                            LiveEventsListType.Live -> liveUpdatesSource::subscribeToLiveTabCategoriesAndUpdate
                        }
                    // The updater applies each change to the current categories and ignores it
                    // while they are null. After a change that removes the selected category, it
                    // reselects the default key.
                    subscriptionJob = subscribe(
                        state.selectedCategoryHistory,
                        startWithFullEventList,
                        LiveCategoriesUpdater { change ->
                            mutableState.update { it.copy(liveCategories = it.liveCategories?.let(change)).withDefaultCategory() }
                        },
                    )
                }
            LiveEventsStatus.Paused -> Unit
        }
    }
}
