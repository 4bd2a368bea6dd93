/*
 * Maps a league category DTO to LeagueCategory: id and name are required from the context, icon
 * and country are copied as given, and each league goes through prematchLeagueMetaMapper.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.league.LeagueCategoryId
import com.belmenix.app.entities.domain.league.prematch.LeagueCategory
import com.belmenix.app.entities.dto.LeagueCategoryDto

/**
 * A category (country or group) of leagues; icon and country are optional.
 */
class LeagueCategoryMapper : Mapper<LeagueCategoryDto, LeagueCategory> {
    /**
     * The required integer id is wrapped with LeagueCategoryId.ofInt.
     */
    override fun map(context: MappingContext, dto: LeagueCategoryDto): LeagueCategory = LeagueCategory(
        id = LeagueCategoryId.ofInt(context.requireProperty(LeagueCategoryDto::id)),
        name = context.requireProperty(LeagueCategoryDto::name),
        icon = dto.icon,
        country = dto.country,
        leagues = context.mapNullableIterable(dto.leagues, prematchLeagueMetaMapper),
    )
}
