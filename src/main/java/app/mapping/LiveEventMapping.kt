/*
 * Registers LiveEventMapper for the LiveEvent domain class. It also exposes typed references to
 * LiveEventDto fields. Each reference sits in its own object's instance field, ready to pass to
 * the mapping context's property helpers.
 */
package app.mapping

import app.color.LiveEventMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.dto.live.LeagueMetaDto
import com.belmenix.app.entities.dto.live.LiveEventDto
import com.belmenix.app.entities.dto.live.NameDto
import com.belmenix.app.entities.dto.live.SportDto
import com.belmenix.app.entities.dto.live.StatusDto
import kotlin.reflect.KProperty1

object LiveEventMapping {

    val mapping: EntityMapping<LiveEventDto, LiveEvent> = EntityMapping(LiveEventMapper(), LiveEvent::class.java)

    /**
     * Every reference here is typed as nullable, so the code that uses it chooses whether the
     * field is required or mapped as nested.
     */
    object LiveEventIdProperty {
        val instance: KProperty1<LiveEventDto, Int?> = LiveEventDto::id
    }

    /**
     * Name, status, league and sport refer to nested DTOs, which need their own mappers rather
     * than a plain read.
     */
    object LiveEventNameProperty {
        val instance: KProperty1<LiveEventDto, NameDto?> = LiveEventDto::name
    }

    object LiveEventStatusProperty {
        val instance: KProperty1<LiveEventDto, StatusDto?> = LiveEventDto::status
    }

    object LiveEventLeagueProperty {
        val instance: KProperty1<LiveEventDto, LeagueMetaDto?> = LiveEventDto::league
    }

    object LiveEventSportProperty {
        val instance: KProperty1<LiveEventDto, SportDto?> = LiveEventDto::sport
    }

    /**
     * The start is held as a String, and nothing here parses it into a time.
     */
    object LiveEventStartProperty {
        val instance: KProperty1<LiveEventDto, String?> = LiveEventDto::start
    }

}
