/*
 * Builds a live Status from its DTO, requiring both id and text through StatusMapping's
 * references.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.Status
import com.belmenix.app.entities.dto.live.StatusDto

class StatusMapper : Mapper<StatusDto, Status> {
    /**
     * Both fields go through requireProperty, so neither may be missing from the DTO.
     */
    override fun map(context: MappingContext, dto: StatusDto): Status = Status(
        id = context.requireProperty(StatusMapping.StatusIdProperty.instance),
        text = context.requireProperty(StatusMapping.StatusTextProperty.instance)
    )
}
