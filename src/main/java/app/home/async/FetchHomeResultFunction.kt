/*
 * Fetches home content from the given AppApi for one language code, with both flags set true.
 */
package app.home.async

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class FetchHomeResultFunction {

    suspend operator fun invoke(repository: AppApi, languageCode: LanguageCode) =
        repository.getHome(languageCode.value, true, true)

}
