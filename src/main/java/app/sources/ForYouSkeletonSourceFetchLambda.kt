/*
 * Requests ForYou content for the given language code; the Unit query is ignored.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class ForYouSkeletonSourceFetchLambda {

    suspend fun fetch(api: AppApi, languageCode: LanguageCode, query: Unit) =
        api.getForYouContent(languageCode.value)
}
