/*
 * Assembles an OddsBoostBet from an OddsBoostBetDto. Ids, odds and the market pass through nested
 * mappings, and the text fields are read as required properties. Each value is fetched through a
 * matching accessor declared in OddsBoostBetMappers.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.OddsBoostBet
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.Market
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportBackgroundId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.OddsBoostBetDto

internal class OddsBoostBetMapper : Mapper<OddsBoostBetDto, OddsBoostBet> {
    /**
     * Every field except backgroundId is read from the context through an accessor; the value
     * parameter supplies only backgroundId.
     */
    override fun map(context: MappingContext, value: OddsBoostBetDto): OddsBoostBet {
        val dto = value as OddsBoostBetDto
        // sportId, eventId and leagueId are first mapped to their id types and then converted with
        // toInt(). Name, description and tip go through requireProperty with no nested mapping.
        // Old and boosted odds share OddsMappers.oddsMapper, the market uses the prematch market
        // mapping, and a null backgroundId becomes an empty string.
        return OddsBoostBet(
            sportId = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetSportIdAccessor.instance,
                SportIdMapper.mapper,
            ).toInt(),
            eventId = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetEventIdAccessor.instance,
                eventIds,
            ).toInt(),
            leagueId = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetLeagueIdAccessor.instance,
                LeagueIdMapper.mapper,
            ).toInt(),
            name = context.requireProperty(OddsBoostBetMappers.OddsBoostBetNameAccessor.instance),
            description = context.requireProperty(OddsBoostBetMappers.OddsBoostBetDescriptionAccessor.instance),
            tip = context.requireProperty(OddsBoostBetMappers.OddsBoostBetTipAccessor.instance),
            oldOdds = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetOldOddAccessor.instance,
                OddsMappers.oddsMapper,
            ),
            boostOdds = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetBoostOddAccessor.instance,
                OddsMappers.oddsMapper,
            ),
            market = context.mapNestedProperty(
                OddsBoostBetMappers.OddsBoostBetMarketAccessor.instance,
                MarketMappings.prematchMarketMapper,
            ),
            backgroundId = dto.backgroundId.orEmpty(),
        )
    }
}
