package app.viewmodels

/**
 * Closed with the view model: the home page's live subscription ends with it. Only close reads
 * homeStore, so it may be registered before homeStore is assigned.
 */
class HomeCloseable(private val viewModel: HomeViewModel) : AutoCloseable {
    override fun close() {
        viewModel.homeStore.liveEventsListManager.stopLiveUpdates()
    }
}
