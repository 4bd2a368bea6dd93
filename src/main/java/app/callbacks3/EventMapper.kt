package app.callbacks3

import com.belmenix.app.entities.domain.AlraDorInterval
import app.events.PersonalSettingsEvent
import app.events.TopLinksAction
import app.herobanner.HeroBannerElementData
import snapshot.StateSnapshot
import snapshot.openSnapshots
import snapshot.snapshotLock

// One class for several handlers; [type] picks which one runs.
class EventMapper(val type: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * Any type other than 0 and 1 wraps the event as a reality-check change, so a wrong event type
     * fails with ClassCastException.
     */
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                callback.invoke(
                    TopLinksAction.NavigateToBannerDetails(event as HeroBannerElementData)
                )
            }
            1 -> {
                // Only type 1 returns the callback's result instead of Unit, after its id is added
                // to openSnapshots.
                val snapshot = callback.invoke(event) as StateSnapshot
                // Holding the lock across the read and the write keeps two registrations made
                // under it from dropping each other's id.
                synchronized(snapshotLock) {
                    openSnapshots = openSnapshots.plusId(snapshot.snapshotId())
                }
                return snapshot
            }
            else -> {
                callback.invoke(
                    PersonalSettingsEvent.AlraDorChanged(event as AlraDorInterval)
                )
            }
        }
        return Unit
    }
}
