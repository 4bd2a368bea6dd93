/*
 * Maps a PreMatchMovedDto to an EventId by passing its nested live event id property through the
 * eventIds mapper within the same context.
 */
package app.mapping

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.dto.PreMatchMovedDto
import app.mapping2.Mapper
import app.mapping2.MappingContext

class PreMatchMovedEventIdMapper : Mapper<PreMatchMovedDto, EventId> {
  override fun map(context: MappingContext, dto: PreMatchMovedDto): EventId = context.mapNestedProperty<PreMatchMovedDto, _, _>(
    property = PreMatchMovedMapping.PreMatchMovedLiveEventIdProperty.instance,
    mapper = eventIds,
  )
}
