package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.dto.instant.parseApiInstantString

internal class InstantStringMapper : Mapper {
    override fun map(context: MappingContext, value: Any?): Any? {
        // This never calls context.fail. A non-String value fails on the cast.
        return (value as String).parseApiInstantString()
    }
}
