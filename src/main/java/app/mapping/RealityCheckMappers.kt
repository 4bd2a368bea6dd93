/*
 * Holds the reality check mapping that RealityCheckModelImpl passes to mapEntity for each fetched
 * answer.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.RealityCheck
import com.belmenix.app.entities.dto.RealityCheckDto

object RealityCheckMappers {
    val realityCheckMapper: EntityMapping<RealityCheckDto, RealityCheck> =
        EntityMapping(RealityCheckMapper(), RealityCheck::class.java)
}
