/*
 * Wraps a fixed top-link id and optional sport id as a suspend function that any AppApi and
 * language code can be passed to for fetching top leagues by country.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.entities.domain.sport.SportId

class CountryTopLeaguesLambda(
    private val topLinkId: TopLinkId,
    private val sportId: SportId?
) : suspend (AppApi, LanguageCode) -> retrofit2.Response<com.belmenix.app.entities.dto.TopLeaguesDto> {
    /**
     * The language code's value goes in as culture; a null sportId is passed on as null rather
     * than converted.
     */
    override suspend operator fun invoke(
        api: AppApi,
        languageCode: LanguageCode
    ) = api.getTopLeaguesByCountry(
        culture = languageCode.value,
        topLinkId = topLinkId.toInt(),
        sportId = sportId?.toInt()
    )
}
