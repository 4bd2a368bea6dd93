/*
 * Maps the games-today DTO: a nested selected sport id, a sport details map built by
 * toSportDetailsMap, and a league list.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.dto.GamesTodayDto

class GamesTodayMapper : Mapper<GamesTodayDto, GamesToday> {
    override fun map(context: MappingContext, dto: GamesTodayDto): GamesToday = GamesToday(
        selectedSportId = context.mapNestedProperty(GamesTodayDto::selectedSportId, SportIdMapper.mapper),
        sports = dto.sports.toSportDetailsMap { context.mapNullable(it, sportMapper) },
        leagues = context.mapNullableIterable(dto.leagues, leagueMapper)
    )
}
