/*
 * Builds an HtmlArea element whose content list is made by running each entry of the item's text
 * through the shared rich-text mapper.
 */
package app.foryou3

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto

internal class HtmlAreaElementMapper : Mapper<ForYouContentItemDto, ForYouSkeletonElement.HtmlArea> {

    override fun map(context: MappingContext, value: ForYouContentItemDto): ForYouSkeletonElement.HtmlArea {
        val contentItemDto: ForYouContentItemDto = value as ForYouContentItemDto

        // Unlike the header and hot-bet mappers, this one reads its content straight from the DTO
        // rather than from context properties.
        return ForYouSkeletonElement.HtmlArea(
            id = ForYouSkeletonMappers.mapElementId(context),
            contentList = context.mapNullableIterable(
                contentItemDto.text,
                ForYouSkeletonMappers.richTextMapper,
            ),
        )
    }

}
