/*
 * Acts as a suspend function of AppApi and LanguageCode. It captures a search query and calls the
 * search endpoint with the language code's value as the culture, returning the raw retrofit
 * Response.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.SearchResultsDto

class SearchResultLambda(
    private val query: String,
) : suspend (AppApi, LanguageCode) -> retrofit2.Response<SearchResultsDto> {
    override suspend operator fun invoke(api: AppApi, languageCode: LanguageCode): retrofit2.Response<SearchResultsDto> =
        api.search(
            culture = languageCode.value,
            searchText = query,
        )
}
