/*
 * Maps a pre-match DTO to PreMatch. Id, sport id, name, league and start time are required, a
 * missing game time becomes an empty string, and template groups are mapped one by one.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.dto.prematch.PreMatchDto

/**
 * A pre-match event. Its template market is set per template by groupPreMatchesByTemplate.
 */
class PreMatchEntityMapper : Mapper<PreMatchDto, PreMatch> {
    /**
     * A null mainMarket in the DTO skips the market mapping and leaves mainMarket null.
     */
    override fun map(context: MappingContext, dto: PreMatchDto): PreMatch = PreMatch(
        id = context.mapNestedProperty(PreMatchDto::id, eventIds),
        sportId = context.mapNestedProperty(PreMatchDto::sportId, SportIdMapper.mapper),
        name = context.requireProperty(PreMatchDto::name),
        league = context.mapNestedProperty(PreMatchDto::league, prematchLeagueMetaMapper),
        startTime = context.requireProperty(PreMatchDto::startTime),
        mainMarket = dto.mainMarket?.let { context.mapNullable(it, MarketMappings.prematchMarketMapper) },
        gameTime = dto.gameTime.orEmpty(),
        templateGroups = context.mapNullableIterable(dto.templateGroups, templateGroupMapper),
        templateMarket = null,
        info = dto.info,
    )
}
