package app.compose.content

import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.mapping.BetMappings
import app.mapping.BetTypeMappers
import app.mapping.OddsMappers
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.BetType
import com.belmenix.app.entities.dto.BetDto

/**
 * Mapper for converting BetDto to domain Bet.
 */
class BetDtoMapper : Mapper {
    override fun map(context: MappingContext, value: Any?): Any? {
        val dto = value as BetDto

        // NONE skips synchronisation because these locals never leave this call.
        val betParts by lazy(LazyThreadSafetyMode.NONE) {
            context.requireProperty(BetMappings.betParts)
        }

        // sportId and the other part fields always read this, so an empty betParts throws
        // NoSuchElementException.
        val firstPart by lazy(LazyThreadSafetyMode.NONE) { betParts.first() }

        val combiState by lazy(LazyThreadSafetyMode.NONE) {
            context.requireProperty(BetMappings.betState)
        }

        return Bet(
            id = BetId.ofLong(context.requireProperty(BetMappings.betIdentifier)),
            betPlacementDate = context.requireProperty(BetMappings.betPlacementTimestamp),
            state = when (context.mapNestedProperty(BetMappings.betSystemType, BetTypeMappers.betTypeMapper)) {
                BetType.Single -> firstPart.state
                BetType.Combi -> combiState
                BetType.System -> null
            },
            betTypeText = context.requireProperty(BetMappings.betTypeDescription),
            sportId = firstPart.sportId,
            mainEventText = firstPart.eventName,
            hasDetails = firstPart.details.isNotEmpty(),
            isBanker = firstPart.isBank,
            matchTime = firstPart.matchDay,
            additionalPartsCount = betParts.size - 1,
            overallOdds = context.mapNestedProperty(BetMappings.betOverallOdds, OddsMappers.oddsMapper).value,
            betAmount = context.requireProperty(BetMappings.betStake),
            isOpen = combiState == BetState.Open,
            totalWinAmount =
                when (combiState == BetState.Open) {
                    true -> context.requireProperty(BetMappings.potentialWinAmount)
                    false -> context.requireProperty(BetMappings.settledWinAmount)
                },
        )
    }
}
