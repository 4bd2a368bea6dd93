/*
 * Sends the profile data given at construction to the API's profile update, along with the
 * language code's string value.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.ProfileUpdateDataDto

class UpdateUserDataResultLambda(private val dto: ProfileUpdateDataDto) {
    suspend operator fun invoke(model: AppApi, languageCode: LanguageCode) = model.updateProfile(languageCode.value, dto)
}
