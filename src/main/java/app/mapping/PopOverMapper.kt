/*
 * Maps a pop-over DTO to its domain form. Title and message are both read with
 * context.requireProperty, not read straight off the DTO.
 */
package app.mapping

import app.mapping2.MappingContext
import app.mapping2.Mapper
import com.belmenix.app.entities.domain.PopOver
import com.belmenix.app.entities.dto.PopOverDto

class PopOverMapper : Mapper<PopOverDto, PopOver> {

    override fun map(context: MappingContext, dto: PopOverDto): PopOver {
        return PopOver(
            title = context.requireProperty(PopOverDto::title),
            message = context.requireProperty(PopOverDto::message)
        )
    }
}
