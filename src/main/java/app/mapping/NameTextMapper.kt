/*
 * Reduces a NameDto to one string, taking text first, then longName, then shortName. If all three
 * are null, the context's fail ends the mapping instead.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.dto.live.NameDto

internal class NameTextMapper : Mapper<NameDto, String> {
    override fun map(context: MappingContext, value: NameDto): String {
        val dto = value as NameDto

        val result = dto.text ?: dto.longName ?: dto.shortName
        if (result == null) {
            context.fail("All fields are null")
        } else {
            return result
        }
    }
}
