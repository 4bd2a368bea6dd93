/*
 * Builds the header element for one content item. Its fields are read as required properties from
 * the mapping context, not from the DTO itself. The id comes from the shared element-id helper.
 */
package app.foryou3

import app.mapping.UrlMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto

internal class HeaderElementMapper : Mapper<ForYouContentItemDto, ForYouSkeletonElement.Header> {

    override fun map(context: MappingContext, value: ForYouContentItemDto): ForYouSkeletonElement.Header {
        val contentItemDto: ForYouContentItemDto = value as ForYouContentItemDto

        // The background image URL is the only field passed through a further mapper
        // (UrlMappers.urlMapper). The headline, subline and three credit values are used exactly
        // as the properties return them.
        return ForYouSkeletonElement.Header(
            id = ForYouSkeletonMappers.mapElementId(context),
            backgroundImageUrl = context.mapNullable(
                context.requireProperty(ForYouSkeletonMappers.BackgroundImageUrlProperty),
                UrlMappers.urlMapper,
            ),
            headline = context.requireProperty(ForYouSkeletonMappers.HeadlineProperty),
            subline = context.requireProperty(ForYouSkeletonMappers.SublineProperty),
            totalCredit = context.requireProperty(ForYouSkeletonMappers.TotalCreditProperty),
            mainCredit = context.requireProperty(ForYouSkeletonMappers.MainCreditProperty),
            slotCredit = context.requireProperty(ForYouSkeletonMappers.SlotCreditProperty),
        )
    }

}
