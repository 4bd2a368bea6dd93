/*
 * Converts trust badge DTOs into TrustItem, taking the HTML text from the DTO's text list and
 * making the image fields optional.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.TrustItem
import com.belmenix.app.entities.dto.TrustItemDto

internal class TrustItemMapper : Mapper<TrustItemDto, TrustItem> {

    override fun map(context: MappingContext, dto: TrustItemDto): TrustItem = with(context) {
        dto as TrustItemDto
        // Only the first text entry is used. If the list is empty or that entry has no html, fail
        // is called. A missing image URL becomes an empty string, and a missing width or height
        // becomes 0.
        return TrustItem(
            textHtml = requireProperty(TrustItemDto::text)
                .firstOrNull()
                ?.html
                .let { it ?: fail("The first text entry has no html") }
                .let(::Html),
            imageUrl = dto.imageurl.orEmpty(),
            width = dto.imagewidth ?: 0,
            height = dto.imageheight ?: 0,
        )
    }
}
