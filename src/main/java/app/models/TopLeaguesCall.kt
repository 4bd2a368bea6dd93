package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.TopLinkId

/**
 * Request object for apiCall. topLinkId is converted to Int before it reaches the API.
 */
class TopLeaguesCall(
    private val topLinkId: TopLinkId
) : suspend (AppApi, LanguageCode) -> Any?
{
    override suspend fun invoke(
        headerModel: AppApi,
        languageCode: LanguageCode,
    ): Any? {
        return headerModel.getTopLeagues(languageCode, topLinkId.toInt())
    }
}
