/*
 * Turns an API time string into an Instant by passing it to parseApiInstantString, with no checks
 * of its own.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.dto.instant.parseApiInstantString
import java.time.Instant

internal class InstantStringMapper : Mapper<String, Instant> {
    override fun map(context: MappingContext, value: String): Instant {
        return parseApiInstantString(value as String)
    }
}
