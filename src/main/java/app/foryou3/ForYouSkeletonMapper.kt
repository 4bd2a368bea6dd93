/*
 * Builds a ForYouSkeleton by passing each top-level content item through the shared root mapper,
 * then collecting the resulting per-item states into the skeleton's element list.
 */
package app.foryou3

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeleton
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.dto.ForYouContentDto

internal class ForYouSkeletonMapper : Mapper<ForYouContentDto, ForYouSkeleton> {

    override fun map(context: MappingContext, value: ForYouContentDto): ForYouSkeleton {
        val contentDto: ForYouContentDto = value as ForYouContentDto

        val contentItemDtos = contentDto.contentItems
        val rootStates = context.mapNullableIterable(contentItemDtos, ForYouSkeletonMappers.rootMapper)
        val elements = ForYouSkeletonMappers.collectElements(rootStates)

        // Only the ImmutableList type is checked by this cast; the Root element type is erased, so
        // a non-Root entry would fail later, where it is read.
        @Suppress("UNCHECKED_CAST")
        return ForYouSkeleton(elements as ImmutableList<ForYouSkeletonElement.Root>)
    }
}
