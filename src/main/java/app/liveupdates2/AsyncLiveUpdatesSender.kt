/*
 * Adapts a dispatcher to the UpdatesListener interface by wrapping each of its two callbacks in a
 * block handed to an AsyncActionRunner built from the given coroutine scope. The block forwards
 * the same arguments, unchanged, to the wrapped dispatcher.
 */
package app.liveupdates2

import app.liveupdates.LiveEventChange
import app.liveupdates3.SubscriptionBehavior.UpdatesListener
import app.liveupdates3.UpdatesDispatcher
import app.util.AsyncActionRunner
import com.belmenix.app.entities.domain.event.EventId
import kotlinx.coroutines.CoroutineScope

/**
 * Перенаправляет вызовы [blockingLiveUpdatesSender] на асинхронный запуск в [coroutineScope].
 */
internal class AsyncLiveUpdatesSender(
    private val blockingLiveUpdatesSender: UpdatesDispatcher,
    coroutineScope: CoroutineScope,
) : UpdatesListener {

    /**
     * Both callbacks share this one runner, so every forwarded call goes through the same scope.
     */
    private val launcher = AsyncActionRunner(coroutineScope)

    override fun onUpdate(
        eventId: EventId,
        singleEventUpdate: LiveEventChange.MarketChange,
        eventListUpdate: LiveEventChange.LiveEventUpdate.EventChange,
    ) {
        launcher.run {
            blockingLiveUpdatesSender.onUpdate(eventId, singleEventUpdate, eventListUpdate)
        }
    }

    override fun onEventListUpdate(update: LiveEventChange.LiveEventUpdate) {
        launcher.run {
            blockingLiveUpdatesSender.onEventListUpdate(update)
        }
    }
}
