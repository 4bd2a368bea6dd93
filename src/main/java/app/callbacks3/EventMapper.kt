package app.callbacks3

import com.belmenix.app.entities.domain.RealityCheckInterval
import app.events.PersonalSettingsEvent
import app.events.TopLinksAction
import app.herobanner.HeroBannerElementData

// One class for several handlers; [type] picks which one runs.
class EventMapper(val type: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    /**
     * Any type other than 0 wraps the event as a reality-check change, so a wrong event type
     * fails with ClassCastException.
     */
    override fun invoke(event: Any?): Any? {
        when (type) {
            0 -> {
                callback.invoke(
                    TopLinksAction.NavigateToBannerDetails(event as HeroBannerElementData)
                )
            }
            else -> {
                callback.invoke(
                    PersonalSettingsEvent.RealityCheckChanged(event as RealityCheckInterval)
                )
            }
        }
        return Unit
    }
}
