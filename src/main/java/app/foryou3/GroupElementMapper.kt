package app.foryou3

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto
import kotlinx.collections.immutable.ImmutableList

/**
 * A one-column group: its id and its own content items, each mapped as a group child; children of
 * an unknown type are left out.
 */
internal class GroupElementMapper : Mapper<ForYouContentItemDto, ForYouSkeletonElement.Group> {

    @Suppress("UNCHECKED_CAST")
    override fun map(context: MappingContext, value: ForYouContentItemDto) = ForYouSkeletonElement.Group(
        id = ForYouSkeletonMappers.mapElementId(context),
        elements = ForYouSkeletonMappers.collectElements(
            context.mapNullableIterable(value.contentItems, ForYouSkeletonMappers.groupChildMapper),
        ) as ImmutableList<ForYouSkeletonElement.GroupChild>,
    )
}
