package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta

internal class LeagueMetaMapper : Mapper {
    /**
     * Id and sportId go through nested mappers; name is read directly as a required property.
     */
    override fun MappingContext.map(dto: Any): Any = LeagueMeta(
        id = mapNestedProperty(PrematchLeagueMetaDtoIdProperty, LeagueIdMapper),
        sportId = mapNestedProperty(PrematchLeagueMetaDtoSportIdProperty, SportIdMapper),
        name = requireProperty(PrematchLeagueMetaDtoNameProperty),
    )
}
