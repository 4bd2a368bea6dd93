/*
 * Builds a RecommendedEvents element by reading the event type and the headline text as nested
 * properties of the mapping context, with each property converted by its own mapper.
 */
package app.foryou3

import app.mapping.StringMappers
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto

internal class RecommendedEventsElementMapper : Mapper<ForYouContentItemDto, ForYouSkeletonElement.RecommendedEvents> {

    override fun map(context: MappingContext, value: ForYouContentItemDto): ForYouSkeletonElement.RecommendedEvents {
        val contentItemDto: ForYouContentItemDto = value as ForYouContentItemDto

        // mapNestedProperty pairs each property with a mapper, so the event type goes through
        // eventTypeMapper while the header text goes through the plain string mapper.
        return ForYouSkeletonElement.RecommendedEvents(
            id = ForYouSkeletonMappers.mapElementId(context),
            eventType = context.mapNestedProperty(
                ForYouSkeletonMappers.EventTypeProperty,
                ForYouSkeletonMappers.eventTypeMapper,
            ),
            headerText = context.mapNestedProperty(
                ForYouSkeletonMappers.HeadlineTextProperty,
                StringMappers.stringMapper,
            ),
        )
    }

}
