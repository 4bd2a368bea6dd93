/*
 * Exposes the events-by-league mapper as an EntityMapping tagged with the EventsByLeague class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.events.EventsByLeague
import com.belmenix.app.entities.dto.EventsByLeagueDto

val eventsByLeagueMapper =
    EntityMapping<EventsByLeagueDto, EventsByLeague>(EventsByLeagueMapper(), EventsByLeague::class.java)
