package app.eventlist

import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.event.EventId

/**
 * Results of interacting with an event row: a bet box pick, a tap or long press on the event, or a
 * quick bet action.
 */
sealed class BetClickEvent {
    data class BetBoxClick(val betSelectData: BetSelectData) : BetClickEvent()

    data class EventClick(val eventId: EventId, val isLongClick: Boolean) : BetClickEvent()

    data class QuickBetEvent(val event: BetSlipEvent) : BetClickEvent()
}

/** The event row's click results under the name the event list gives them. */
typealias EventListAction = BetClickEvent
