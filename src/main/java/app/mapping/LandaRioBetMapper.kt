package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.LandaRioBet
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.Market
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.LandaRioBetDto

internal class LandaRioBetMapper : Mapper {
    override fun map(context: MappingContext, value: Any?): Any? {
        val dto = value as LandaRioBetDto
        // Each nested field goes through its own accessor and mapping, so a failure is reported
        // against that field. The old and boosted odds share one odds mapping.
        return LandaRioBet(
            sportId = context.mapNestedProperty<SportId>(
                LandaRioBetSportIdAccessor,
                SportIdMapper.sportIdMapper,
            ),
            eventId = context.mapNestedProperty<EventId>(
                LandaRioBetEventIdAccessor,
                EventIdMappers.eventIds,
            ),
            leagueId = context.mapNestedProperty<LeagueId>(
                LandaRioBetLeagueIdAccessor,
                LeagueIdMapper.leagueIdMapper,
            ),
            eventName = context.requireProperty(LandaRioBetNameAccessor),
            betDescription = context.requireProperty(LandaRioBetDescriptionAccessor),
            betSign = context.requireProperty(LandaRioBetTipAccessor),
            oldOdd = context.mapNestedProperty<Odds>(
                LandaRioBetOldOddAccessor,
                OddsMappers.oddsMapper,
            ),
            newOdd = context.mapNestedProperty<Odds>(
                LandaRioBetBoostOddAccessor,
                OddsMappers.oddsMapper,
            ),
            market = context.mapNestedProperty<Market>(
                LandaRioBetMarketAccessor,
                LiveMarketRenderProperty,
            ),
            backgroundId = SportBackgroundId.ofString(dto.backgroundId),
        )
    }
}
