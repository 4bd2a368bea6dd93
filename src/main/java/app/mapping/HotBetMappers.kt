package app.mapping

import app.mapping2.EntityMapping
import com.google.android.gms.internal.measurement.ya_2
import com.google.android.gms.internal.measurement.za_2
import com.belmenix.app.entities.domain.HotBetOffer
import com.belmenix.app.entities.domain.AlriNor
import com.belmenix.app.entities.dto.HotBetOfferDto
import com.belmenix.app.entities.dto.AlriNorDto

/**
 * The ya_2 and za_2 instances are created once here and shared by every use of these mappings.
 */
object HotBetMappers {

    val alriNorMapper: EntityMapping<AlriNorDto, AlriNor> = EntityMapping(
        mapper = ya_2(),
        targetClass = AlriNor::class.java,
    )

    val hotBetOffersMapper: EntityMapping<HotBetOfferDto, HotBetOffer> = EntityMapping(
        mapper = za_2(),
        targetClass = HotBetOffer::class.java,
    )
}
