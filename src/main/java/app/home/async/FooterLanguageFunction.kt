/*
 * Fetches the footer from the given AppApi, passing the language code's string value.
 */
package app.home.async

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal class FooterLanguageFunction {

    suspend operator fun invoke(repository: AppApi, languageCode: LanguageCode) =
        repository.getFooter(languageCode.value)

}
