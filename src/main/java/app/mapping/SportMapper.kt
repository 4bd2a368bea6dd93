package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.Sport

internal class SportMapper : Mapper {

    /**
     * Order is required and converted with toInt(), while id and name use nested mappers.
     */
    override fun MappingContext.map(dto: Any): Any = Sport(
        id = mapNestedProperty(LiveSportIdProperty, SportIdMapper),
        name = mapNestedProperty(LiveSportNameProperty, NameMapper),
        order = requireProperty(LiveSportOrderProperty).toInt(),
    )
}
