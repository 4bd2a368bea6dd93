/*
 * Converts a live sport DTO into Sport using the shared id and name mappers.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.Sport
import com.belmenix.app.entities.dto.live.SportDto

internal class SportMapper : Mapper<SportDto, Sport> {

    /**
     * Order is required and converted with toInt. The id and name are mapped by SportIdMapper and
     * NameMappers instead of being copied.
     */
    override fun map(context: MappingContext, dto: SportDto): Sport = with(context) { Sport(
        id = mapNestedProperty(SportDto::id, SportIdMapper.mapper),
        name = mapNestedProperty(SportDto::name, NameMappers.nameMapper),
        order = requireProperty(SportDto::order).toInt(),
    ) }
}
