/*
 * Holds one shared EntityMapping that converts a ToplinkDto into a Toplink through ToplinkMapper.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.Toplink
import com.belmenix.app.entities.dto.ToplinkDto

object ToplinkMappers {

    val toplinkMapper: EntityMapping<ToplinkDto, Toplink> = EntityMapping(
        mapper = ToplinkMapper(),
        domainEntityType = Toplink::class.java,
    )
}
