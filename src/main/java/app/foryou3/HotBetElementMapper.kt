/*
 * Builds a HotBet element for one content item from required context properties: the title comes
 * from HeaderProperty and the description from HeaderTitleTextProperty.
 */
package app.foryou3

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto

internal class HotBetElementMapper : Mapper<ForYouContentItemDto, ForYouSkeletonElement.HotBet> {

    override fun map(context: MappingContext, value: ForYouContentItemDto): ForYouSkeletonElement.HotBet {
        val contentItemDto: ForYouContentItemDto = value as ForYouContentItemDto

        // The id comes from the same mapElementId helper the other element mappers call.
        return ForYouSkeletonElement.HotBet(
            id = ForYouSkeletonMappers.mapElementId(context),
            title = context.requireProperty(ForYouSkeletonMappers.HeaderProperty),
            description = context.requireProperty(ForYouSkeletonMappers.HeaderTitleTextProperty),
        )
    }

}
