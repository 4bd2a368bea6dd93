package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.TrustItem
import com.belmenix.app.entities.dto.TrustItemDto

internal class TrustItemMapper : Mapper {

    override fun MappingContext.map(dto: Any): Any {
        dto as TrustItemDto
        // Text uses only the first entry's html, and require() rejects an empty list or null html.
        // Missing image fields become empty string or 0.
        return TrustItem(
            text = requireProperty(TrustItemTextProperty)
                .firstOrNull()
                ?.html
                .require()
                .let(::Html),
            imageUrl = dto.imageurl.orEmpty(),
            imageWidth = dto.imagewidth ?: 0,
            imageHeight = dto.imageheight ?: 0,
        )
    }
}
