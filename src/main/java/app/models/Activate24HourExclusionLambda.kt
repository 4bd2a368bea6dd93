/*
 * Asks the API to exclude the account, passing the language code's string value rather than the
 * enum itself.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class Activate24HourExclusionLambda {
    suspend operator fun invoke(model: AppApi, languageCode: LanguageCode) = model.requestAccountExclusion(languageCode.value)
}
