/*
 * Builds a domain Bet from a BetDto through a MappingContext. It maps the bet parts and nested
 * state lazily, then derives icon state, first-part fields, part count and profit from them.
 */
package app.compose.content

import app.mapping2.Mapper
import app.mapping2.MappingContext
import app.mapping.BetMappings
import app.mapping.BetStateMappers
import app.mapping.OddsMappers
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.BetType
import com.belmenix.app.entities.dto.BetDto

/**
 * Mapper for converting BetDto to domain Bet.
 */
class BetDtoMapper : Mapper<BetDto, Bet> {
    override fun map(context: MappingContext, value: BetDto): Bet {
        val dto = value as BetDto

        // Lazy with no locking, so it is computed on first read within this call; firstPart fields
        // are always read below, so the parts are always mapped.
        val betParts by lazy(LazyThreadSafetyMode.NONE) {
            with(context) { requireProperty(BetDto::betParts) mapAllNonNullUsing BetMappings.betPartMapper }
        }

        // Throws NoSuchElementException when the mapped list is empty; three parts give
        // additionalPartsCount 2.
        val firstPart by lazy(LazyThreadSafetyMode.NONE) { betParts.first() }

        val combiState by lazy(LazyThreadSafetyMode.NONE) {
            context.mapNestedProperty(BetDto::state, BetStateMappers.betStateMapper)
        }

        return Bet(
            id = BetId.ofLong(context.requireProperty(BetDto::systemPartGroupId)),
            pointInTime = context.requireProperty(BetDto::pointInTime),
            iconState = when (context.mapNestedProperty(BetDto::systemPartGroupTypeId, BetMappings.betTypeMapper)) {
                // Icon state comes from the first part for singles and from the DTO's own state
                // for combis, and is null for systems.
                BetType.Single -> firstPart.state
                BetType.Combi -> combiState
                BetType.System -> null
            },
            text = context.requireProperty(BetDto::betTypeText),
            firstPartSportId = firstPart.sportId,
            firstPartEventName = firstPart.eventName,
            isFirstPartBetBuilder = firstPart.details.isNotEmpty(),
            isFirstPartBank = firstPart.isBank,
            firstPartMatchDay = firstPart.matchDay,
            additionalPartsCount = betParts.size - 1,
            odds = context.mapNestedProperty(BetDto::maxPossibleOdd, OddsMappers.oddsMapper),
            stakeAmount = context.requireProperty(BetDto::amount),
            isProfitOpen = combiState == BetState.Open,
            profit =
                when (combiState == BetState.Open) {
                    // Profit is maxPossibleWin while combiState is Open and wonAmount otherwise;
                    // combiState is read here for every bet type, singles included.
                    true -> context.requireProperty(BetDto::maxPossibleWin)
                    false -> context.requireProperty(BetDto::wonAmount)
                },
        )
    }
}
