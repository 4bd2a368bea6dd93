/*
 * Converts league metadata DTOs into LeagueMeta, reusing shared mappers for both identifiers.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.LeagueMeta
import com.belmenix.app.entities.dto.prematch.LeagueMetaDto

internal class LeagueMetaMapper : Mapper<LeagueMetaDto, LeagueMeta> {
    /**
     * The id and sportId fields go through nested mappers rather than being copied, so their
     * conversion rules live in LeagueIdMapper and SportIdMapper. Only name is read directly.
     */
    override fun map(context: MappingContext, dto: LeagueMetaDto): LeagueMeta = with(context) { LeagueMeta(
        id = mapNestedProperty(LeagueMetaDto::id, LeagueIdMapper.mapper),
        sportId = mapNestedProperty(LeagueMetaDto::sportId, SportIdMapper.mapper),
        name = requireProperty(LeagueMetaDto::name),
    ) }
}
