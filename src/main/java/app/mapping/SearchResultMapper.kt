/*
 * Turns a search-result DTO into one of the SearchResult kinds chosen by its numeric result type,
 * sharing the mapped sport ID and name across every kind.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.dto.SearchResultModelDto

class SearchResultMapper : Mapper<SearchResultModelDto, SearchResult> {
    override fun map(context: MappingContext, dto: SearchResultModelDto): SearchResult = with(context) {
        val sportId = mapNestedProperty(SearchResultModelDto::sportId, SportIdMapper.mapper)
        // A null name becomes an empty string.
        val name = dto.name.orEmpty()

        // Result types: 0 = sport, 1 = league, 2 = match
        return when (dto.resultType) {
            0 -> SearchResult.Sport(sportId, name)
            // The same id property is read as a league ID for type 1 and as an event ID for type
            // 2.
            1 -> SearchResult.League(mapNestedProperty(SearchResultModelDto::id, LeagueIdMapper.mapper), sportId, name)
            // isLiveBet defaults to false when missing.
            2 -> SearchResult.Match(
                mapNestedProperty(SearchResultModelDto::id, eventIds),
                dto.isLiveBet ?: false,
                sportId,
                name
            )
            else -> SearchResult.Unknown(sportId, name)
        }
    }
}
