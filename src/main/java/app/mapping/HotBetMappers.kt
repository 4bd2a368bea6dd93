package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.HotBetOffer
import com.belmenix.app.entities.domain.HotBet
import com.belmenix.app.entities.dto.HotBetOfferDto
import com.belmenix.app.entities.dto.HotBetDto

/**
 * The HotBetDtoMapper and HotBetOfferMapper instances are created once here and shared by every use of these mappings.
 */
object HotBetMappers {

    val hotBetMapper: EntityMapping<HotBetDto, HotBet> = EntityMapping(
        mapper = HotBetDtoMapper(),
        domainEntityType = HotBet::class.java,
    )

    val hotBetOffersMapper: EntityMapping<HotBetOfferDto, HotBetOffer> = EntityMapping(
        mapper = HotBetOfferMapper(),
        domainEntityType = HotBetOffer::class.java,
    )
}
