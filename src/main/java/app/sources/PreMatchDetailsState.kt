/*
 * Models the three outcomes of loading pre-match details: invalid or expired, loaded details, or
 * already started.
 */
package app.sources

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.PreMatchDetails

sealed class PreMatchDetailsState {
    data object InvalidOrExpired : PreMatchDetailsState() {
        override fun toString() = "InvalidOrExpired"
    }

    data class Valid(val details: PreMatchDetails) : PreMatchDetailsState()
    /**
     * liveEventId equals the requested ID when a 301 arrives without an error body.
     */
    data class Started(val liveEventId: EventId) : PreMatchDetailsState()
}
