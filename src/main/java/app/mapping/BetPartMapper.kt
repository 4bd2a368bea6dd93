package app.mapping

import app.debug2.isDebugBuild
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.dto.BetPartDto

class BetPartMapper : Mapper<BetPartDto, BetPart> {
    override fun map(context: MappingContext, dto: BetPartDto): BetPart {
        // Mapped before the constructor, so the nested state is always mapped even when SplitQuote
        // replaces it below.
        val mappedState =
            context.mapNestedProperty(BetMappings.BetPartStateProperty.instance, BetStateMappers.betStateMapper)
        return BetPart(
            eventName = context.requireProperty(BetMappings.BetPartEventNameProperty.instance),
            betOfferName = context.requireProperty(BetMappings.BetPartBettingOfferNameProperty.instance),
            betOfferTypeName = if (isDebugBuild()) {
                dto.offerTypeName
            } else {
                context.requireProperty(BetMappings.BetPartOfferTypeNameProperty.instance)
            },
            sportId = context.mapNestedProperty(BetMappings.BetPartSportIdProperty.instance, SportIdMapper.mapper),
            matchDay = context.requireProperty(BetMappings.BetPartMatchDayProperty.instance),
            state = when {
                // Differing dead-heat places and winners yield a split quote
                dto.deadHeatPlaces != null && dto.deadHeatWinners != null && dto.deadHeatPlaces != dto.deadHeatWinners -> {
                    // For example, 3 places and 2 winners gives SplitQuote; 2 and 2, or either
                    // count missing, keeps mappedState.
                    BetState.SplitQuote
                }
                else -> {
                    mappedState
                }
            },
            betOffer = context.mapNestedProperty(BetMappings.BetPartOddProperty.instance, OddsMappers.oddsMapper),
            result = dto.result,
            bank = context.requireProperty(BetMappings.BetPartBankProperty.instance),
            placesCount = dto.deadHeatPlaces,
            winsCount = dto.deadHeatWinners,
            betPartDetails = context.mapNullableIterable(dto.details, BetMappings.betPartDetailMapper)
        )
    }
}
