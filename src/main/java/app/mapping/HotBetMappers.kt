package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.HotBetOffer
import com.belmenix.app.entities.domain.AlriNor
import com.belmenix.app.entities.dto.HotBetOfferDto
import com.belmenix.app.entities.dto.AlriNorDto

/**
 * The AlriNorDtoMapper and HotBetOfferMapper instances are created once here and shared by every use of these mappings.
 */
object HotBetMappers {

    val alriNorMapper: EntityMapping<AlriNorDto, AlriNor> = EntityMapping(
        mapper = AlriNorDtoMapper(),
        domainEntityType = AlriNor::class.java,
    )

    val hotBetOffersMapper: EntityMapping<HotBetOfferDto, HotBetOffer> = EntityMapping(
        mapper = HotBetOfferMapper(),
        domainEntityType = HotBetOffer::class.java,
    )
}
