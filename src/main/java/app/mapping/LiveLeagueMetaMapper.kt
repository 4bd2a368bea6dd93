package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.LeagueMeta
import com.belmenix.app.entities.dto.live.LeagueMetaDto

/**
 * The league of a live event; its name comes from the name DTO's first non-null text.
 */
class LiveLeagueMetaMapper : Mapper<LeagueMetaDto, LeagueMeta> {
    override fun map(context: MappingContext, dto: LeagueMetaDto): LeagueMeta = LeagueMeta(
        id = context.mapNestedProperty(LeagueMetaDto::id, LeagueIdMapper.mapper),
        name = context.mapNestedProperty(LeagueMetaDto::name, NameMappers.nameMapper),
        order = context.requireProperty(LeagueMetaDto::order),
    )
}
