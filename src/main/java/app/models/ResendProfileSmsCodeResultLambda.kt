/*
 * Asks the API to resend the profile SMS code, passing the language code's string value.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

class ResendProfileSmsCodeResultLambda {
    suspend operator fun invoke(model: AppApi, languageCode: LanguageCode) = model.resendSmsCode(languageCode.value)
}
