/*
 * Pairs SearchResultMapper with the SearchResult class as the shared searchResults mapping.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.SearchResult
import com.belmenix.app.entities.dto.SearchResultModelDto

val searchResults: EntityMapping<SearchResultModelDto, SearchResult> = EntityMapping(
    SearchResultMapper(),
    SearchResult::class.java
)
