package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.dto.LeagueDto

/**
 * A league with its pre-match events; events that fail to map are dropped.
 */
class LeagueMapper : Mapper<LeagueDto, League> {
    override fun map(context: MappingContext, dto: LeagueDto): League = League(
        id = context.mapNestedProperty(LeagueDto::id, LeagueIdMapper.mapper),
        sportId = context.mapNestedProperty(LeagueDto::sportId, SportIdMapper.mapper),
        name = context.requireProperty(LeagueDto::name),
        events = context.mapNullableIterable(dto.events, preMatchMapper),
    )
}
