package app.liveupdates.state

import app.liveupdates.LiveUpdatesSource
import app.liveupdates.subscriptionmanager.LiveCategoryKeyHistory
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.logging.AppLogger

/**
 * Holds the status, live categories and selected category for one list type, and keeps the live
 * subscription tied to the given scope's lifetime.
 */
internal class LiveEventsListManager(
  coroutineScope: CoroutineScope,
  private val liveUpdatesSource: LiveUpdatesSource,
  private val type: LiveEventsListType,
) {

    private val actionRunner = AsyncActionRunner(coroutineScope)

    private val mutableState = MutableStateFlow(INITIAL)

    /**
     * Volatile because it is written when subscribing and read from the scope's coroutine when it
     * is cancelled.
     */
    @Volatile private var subscriptionJob: LiveUpdatesSource.Subscription? = null

    val status = mutableState.mapState { it.status }

    val categories = mutableState.mapState { it.liveCategories }

    init {
        if (!coroutineScope.isActive) {
            subscriptionJob?.cancel()
        } else {
            // Cancels the live subscription together with the scope
            coroutineScope.launch {
                try {
                    // Suspends until the scope is cancelled; the finally block then cancels
                    // whichever subscription was stored last.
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
        // A subscription is made only when the status is Running and categories are non-null;
        // Paused leaves subscriptionJob as it is.
        when (state.status) {
            LiveEventsStatus.Running -> state.liveCategories
                ?.let {
                    AppLogger.tag("LiveEventsListManager")
                    AppLogger.log(
                            "Subscribing: categoryHistory = (previous = %s, current = %s), startWithFullEventList = %s, type = %s",
                            state.selectedCategoryHistory.previous,
                            state.selectedCategoryHistory.current,
                            startWithFullEventList,
                            type,
                        )
                    // Both subscribe functions share this signature, so the list type only picks
                    // which one is called.
                    val subscribe: (LiveCategoryKeyHistory, Boolean, LiveCategoriesUpdater) -> LiveUpdatesSource.Subscription =
                        when (type) {
                            LiveEventsListType.Home -> liveUpdatesSource::subscribeToHomeTabCategoriesAndUpdate
                            LiveEventsListType.Live -> liveUpdatesSource::subscribeToLiveTabCategoriesAndUpdate
                        }
                    // Every update re-runs withDefaultCategory, so the selection falls back to a
                    // valid key when its category disappears.
                    subscriptionJob = subscribe(
                        state.selectedCategoryHistory,
                        startWithFullEventList,
                        LiveCategoriesUpdater { liveCategories ->
                            mutableState.update { it.copy(liveCategories = liveCategories).withDefaultCategory() }
                        },
                    )
                }
            LiveEventsStatus.Paused -> Unit
        }
    }
}
