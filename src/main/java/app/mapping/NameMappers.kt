/*
 * Shared EntityMapping that reduces a NameDto to a single String through NameTextMapper.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.dto.live.NameDto

object NameMappers {

    val nameMapper: EntityMapping<NameDto, String> = EntityMapping(
        mapper = NameTextMapper(),
        domainEntityType = String::class.java,
    )
}
