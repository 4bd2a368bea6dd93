/*
 * Builds a Toplink domain object from a ToplinkDto.
 */
package app.mapping

import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.entities.domain.Toplink
import com.belmenix.app.entities.dto.ToplinkDto
import app.mapping2.Mapper
import app.mapping2.MappingContext

class ToplinkMapper : Mapper<ToplinkDto, Toplink> {

    override fun map(context: MappingContext, dto: ToplinkDto): Toplink {
        // The id goes through context.requireProperty and a cast to Int, which throws if the
        // result is not an Int; a null isCountryFeature becomes false, and name and iconName pass
        // through unchanged.
        return Toplink(
            TopLinkId.ofInt(context.requireProperty(ToplinkDto::id) as Int),
            dto.isCountryFeature ?: false,
            dto.name,
            dto.iconName,
        )
    }

}
