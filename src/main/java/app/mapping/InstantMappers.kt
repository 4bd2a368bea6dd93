/*
 * Publishes a shared EntityMapping from strings to Instant, backed by InstantStringMapper.
 */
package app.mapping

import app.mapping2.EntityMapping
import java.time.Instant

object InstantMappers {
    val instantMapper: EntityMapping<String, Instant> =
        EntityMapping(InstantStringMapper(), Instant::class.java)
}
