package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.dto.SportDto

/**
 * A sport of the betting offer with its name and number of events.
 */
class PrematchSportMapper : Mapper<SportDto, Sport> {
    override fun map(context: MappingContext, dto: SportDto): Sport = Sport(
        id = context.mapNestedProperty(SportDto::id, SportIdMapper.mapper),
        details = SportDetails(
            name = context.requireProperty(SportDto::name),
            eventCount = context.requireProperty(SportDto::eventCount),
        ),
    )
}
