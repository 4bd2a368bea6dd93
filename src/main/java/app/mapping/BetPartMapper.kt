/*
 * Converts a bet part DTO into the domain BetPart. Most fields are read through the mapping
 * context, while state, sport id, odds and details go to shared mappers. The mapped state can then
 * be replaced by a dead-heat rule.
 */
package app.mapping

import app.debug2.isDebugBuild
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.dto.BetPartDto

class BetPartMapper : Mapper<BetPartDto, BetPart> {
    override fun map(context: MappingContext, dto: BetPartDto): BetPart {
        // Mapped up front so the state property is always processed, and any failure it raises
        // surfaces, even when the dead-heat rule below replaces it with SplitQuote.
        val mappedState =
            context.mapNestedProperty(BetPartDto::state, BetStateMappers.betStateMapper)
        return BetPart(
            eventName = context.requireProperty(BetPartDto::eventName),
            bettingOfferName = context.requireProperty(BetPartDto::bettingOfferName),
            offerTypeName = if (isDebugBuild()) {
                // Debug builds take the DTO value as it is, without the requireProperty check that
                // other builds apply.
                dto.offerTypeName
            } else {
                context.requireProperty(BetPartDto::offerTypeName)
            },
            sportId = context.mapNestedProperty(BetPartDto::sportId, SportIdMapper.mapper),
            matchDay = context.requireProperty(BetPartDto::matchDay),
            state = when {
                // Differing dead-heat places and winners yield a split quote
                dto.deadHeatPlaces != null && dto.deadHeatWinners != null && dto.deadHeatPlaces != dto.deadHeatWinners -> {
                    // Example: places 3 and winners 2 gives SplitQuote, while 2 and 2, or either
                    // value null, keeps the mapped state.
                    BetState.SplitQuote
                }
                else -> {
                    mappedState
                }
            },
            odds = context.mapNestedProperty(BetPartDto::odd, OddsMappers.oddsMapper),
            result = dto.result,
            isBank = context.requireProperty(BetPartDto::bank),
            deadHeatPlaces = dto.deadHeatPlaces,
            deadHeatWinners = dto.deadHeatWinners,
            details = context.mapNullableIterable(dto.details, BetMappings.betPartDetailMapper)
        )
    }
}
