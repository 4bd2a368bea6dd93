/*
 * Sealed event hierarchy with one case, which carries the chosen SportId.
 */
package app.events

import com.belmenix.app.entities.domain.sport.SportId

sealed class SportAction : ViewEvent() {
    data class SelectNowSport(val sportId: SportId) : SportAction()
}
