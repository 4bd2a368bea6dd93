/*
 * Issues the app-config request; the language code and the Unit query are accepted but never
 * passed to the API.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.AppConfigDto

class AppConfigSourceFetchLambda {

    suspend fun fetch(api: AppApi, languageCode: LanguageCode, query: Unit): retrofit2.Response<AppConfigDto> =
        api.getAppConfig()
}
