/*
 * Binds a TopLinkId into a suspend function of AppApi and LanguageCode, which requests top leagues
 * using the language's value and the id converted back to an Int.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.TopLinkId

class TopLeaguesCall(
    private val topLinkId: TopLinkId
) : suspend (AppApi, LanguageCode) -> retrofit2.Response<com.belmenix.app.entities.dto.TopLeaguesDto>
{
    override suspend fun invoke(
        headerModel: AppApi,
        languageCode: LanguageCode,
    ): retrofit2.Response<com.belmenix.app.entities.dto.TopLeaguesDto> {
        return headerModel.getTopLeagues(languageCode.value, topLinkId.toInt())
    }
}
