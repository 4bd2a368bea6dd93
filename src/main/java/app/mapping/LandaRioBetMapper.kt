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

internal class LandaRioBetMapper : Mapper<LandaRioBetDto, LandaRioBet> {
    override fun map(context: MappingContext, value: LandaRioBetDto): LandaRioBet {
        val dto = value as LandaRioBetDto
        // Each nested field goes through its own accessor and mapping, so a failure is reported
        // against that field. The old and boosted odds share one odds mapping.
        return LandaRioBet(
            sportId = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetSportIdAccessor.instance,
                SportIdMapper.mapper,
            ).toInt(),
            eventId = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetEventIdAccessor.instance,
                eventIds,
            ).toInt(),
            leagueId = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetLeagueIdAccessor.instance,
                LeagueIdMapper.mapper,
            ).toInt(),
            name = context.requireProperty(LandaRioBetMappers.LandaRioBetNameAccessor.instance),
            description = context.requireProperty(LandaRioBetMappers.LandaRioBetDescriptionAccessor.instance),
            tip = context.requireProperty(LandaRioBetMappers.LandaRioBetTipAccessor.instance),
            oldOdds = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetOldOddAccessor.instance,
                OddsMappers.oddsMapper,
            ),
            boostOdds = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetBoostOddAccessor.instance,
                OddsMappers.oddsMapper,
            ),
            market = context.mapNestedProperty(
                LandaRioBetMappers.LandaRioBetMarketAccessor.instance,
                MarketMappings.prematchMarketMapper,
            ),
            backgroundId = dto.backgroundId.orEmpty(),
        )
    }
}
