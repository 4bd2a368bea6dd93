package app.mapping

import app.mapping2.MappingContext
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.events.EventsByLeague
import com.belmenix.app.entities.dto.EventsByLeagueDto

class EventsByLeagueMapper : Mapper<EventsByLeagueDto, EventsByLeague> {

    override fun map(context: MappingContext, dto: EventsByLeagueDto): EventsByLeague {
        // Sport and league are required nested values; events and odds boost bets go through
        // mapEach with their own mappers.
        return EventsByLeague(
            context.mapRequiredNested(EventsByLeagueDto::sport, sportMapper),
            context.mapRequiredNested(EventsByLeagueDto::league, leagueMetaMapper),
            context.mapEach(dto.events, eventMapper),
            context.mapEach(dto.landaRioBets, landaRioBetMapper)
        )
    }
}
