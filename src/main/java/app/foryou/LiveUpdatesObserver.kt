/*
 * Bridges the provider's non-suspending receive into the manager's updates flow by launching one
 * emitting coroutine per update on the manager's scope.
 */
package app.foryou

import app.liveupdates.LiveEventChange
import app.liveupdates.UpdateReceiver
import kotlinx.coroutines.launch

internal class LiveUpdatesObserver(
    private val manager: ForYouContentManagerImpl
) : UpdateReceiver<LiveEventChange.LiveEventUpdate.EventUpdate> {
    override fun receive(update: LiveEventChange.LiveEventUpdate.EventUpdate) {
        manager.coroutineScope.launch {
            manager.updates.emit(update)
        }
    }
}
