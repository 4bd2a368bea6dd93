/*
 * Builds an EventsByLeague from its DTO by handing each part to another mapper through the mapping
 * context. Sport and league are mapped as nested properties, while events and boosted bets are
 * mapped as nullable lists.
 */
package app.mapping

import app.mapping2.MappingContext
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.events.EventsByLeague
import com.belmenix.app.entities.dto.EventsByLeagueDto

class EventsByLeagueMapper : Mapper<EventsByLeagueDto, EventsByLeague> {

    override fun map(context: MappingContext, dto: EventsByLeagueDto): EventsByLeague {
        return EventsByLeague(
            context.mapNestedProperty(EventsByLeagueDto::sport, sportMapper),
            context.mapNestedProperty(EventsByLeagueDto::league, prematchLeagueMetaMapper),
            context.mapNullableIterable(dto.events, preMatchMapper),
            context.mapNullableIterable(dto.landaRioBets, OddsBoostBetMappers.oddsBoostBetMapper)
        )
    }
}
