package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.HotBet
import com.belmenix.app.entities.domain.HotBetOffer
import com.belmenix.app.entities.dto.HotBetDto
import com.belmenix.app.entities.dto.HotBetOfferDto

/**
 * One top bet: a pre-match event and the outcome proposed for it.
 */
class HotBetOfferMapper : Mapper<HotBetOfferDto, HotBetOffer> {
    override fun map(context: MappingContext, dto: HotBetOfferDto): HotBetOffer = HotBetOffer(
        event = context.mapNestedProperty(HotBetOfferDto::event, preMatchMapper),
        outcome = context.mapNestedProperty(HotBetOfferDto::outcome, outcomes),
    )
}

/**
 * The top bets combination; offers that fail to map are dropped, and none left fails it.
 */
class HotBetDtoMapper : Mapper<HotBetDto, HotBet> {
    override fun map(context: MappingContext, dto: HotBetDto): HotBet = HotBet(
        offers = context.mapNullableIterable(dto.offers, HotBetMappers.hotBetOffersMapper)
            .ifEmpty { context.fail("The top bets have no offer") },
        amount = context.requireProperty(HotBetDto::amount),
        combiQuote = context.requireProperty(HotBetDto::combiQuote),
        possibleWin = context.requireProperty(HotBetDto::possibleWin),
    )
}
