package app.mapping

import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.entities.domain.Toplink
import com.belmenix.app.entities.dto.ToplinkDto
import mapper.Mapping
import app.mapping2.MappingContext

class ToplinkMapper : Mapping<ToplinkDto, Toplink> {

    /**
     * The id is read through the context and cast to Int; a null isCountryFeature becomes false.
     */
    override fun map(context: MappingContext, dto: ToplinkDto): Toplink {
        return Toplink(
            TopLinkId.ofInt(context.requireProperty(ToplinkIdAccessor.Instance) as Int),
            dto.isCountryFeature ?: false,
            dto.name,
            dto.iconName,
            null
        )
    }

}
