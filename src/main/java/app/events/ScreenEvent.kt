/*
 * Screen view events: a wrapped bet click, a payload-free error-button click, and a sport
 * selection whose constructor is module-internal.
 */
package app.events

import app.eventlist.BetClickEvent
import com.belmenix.app.entities.domain.sport.SportId

sealed class ScreenEvent : ViewEvent() {
    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : ScreenEvent()

    data object ErrorButtonClicked : ScreenEvent()

    data class SelectCountrySport internal constructor(
        val sportId: SportId
    ) : ScreenEvent()
}
