/*
 * Maps a freebet DTO leniently. Missing scalars get defaults, unknown type codes become null, and
 * id lists become immutable sets. Only openTill goes through requireProperty.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import kotlinx.collections.immutable.toImmutableSet
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.FreebetBetType
import com.belmenix.app.entities.domain.FreebetCombiType
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.dto.FreebetDto

class FreebetMapper : Mapper<FreebetDto, Freebet> {
    /**
     * Defaults: bonusId 0, name and description "", bonusLeft 0.0, and a decimal minimum quote of
     * 0.0 when the quote is absent.
     */
    override fun map(context: MappingContext, dto: FreebetDto): Freebet = Freebet(
        bonusId = dto.bonusId ?: 0,
        betType = when (dto.betType) {
            "M" -> FreebetBetType.PreMatchBetOnly
            "L" -> FreebetBetType.LiveBetOnly
            "B" -> FreebetBetType.Both
            else -> null
        },
        combiType = when (dto.combiType) {
            "S" -> FreebetCombiType.SingleBet
            "C" -> FreebetCombiType.CombiBet
            "B" -> FreebetCombiType.Both
            else -> null
        },
        name = dto.name ?: "",
        bonusLeft = dto.bonusLeft ?: 0.0,
        minimumQuote = dto.minimumQuote?.let { context.mapNested(it, OddsMappers.oddsMapper) }
            ?: Odds.getDecimalOdds(0.0),
        description = dto.description ?: "",
        sports = context.mapNullableIterable(dto.sports, SportIdMapper.mapper).toImmutableSet(),
        leagues = context.mapNullableIterable(dto.leagues, LeagueIdMapper.mapper).toImmutableSet(),
        events = context.mapNullableIterable(dto.events, eventIds).toImmutableSet(),
        openTill = context.requireProperty(FreebetMapping.FreebetOpenTillProperty.instance)
    )
}
