/*
 * Holds a password-change request and, when invoked with an API and language, sends it with the
 * language code's value as the culture.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.ChangePasswordDataDto

class ChangePasswordResultLambda(
    private val dto: ChangePasswordDataDto,
) {
    suspend operator fun invoke(api: AppApi, languageCode: LanguageCode) = api.changePassword(
        culture = languageCode.value,
        changePasswordData = dto,
    )
}
