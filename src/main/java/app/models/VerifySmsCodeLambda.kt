/*
 * Verifies an sms code against the api: the code given at construction is wrapped in an sms-code
 * body and sent with the language's culture value, returning the raw Retrofit response.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.SmsCodeDataDto
import com.belmenix.app.entities.dto.ValidationResultModelDto
import retrofit2.Response

class VerifySmsCodeLambda(
    private val smsCode: String
) : suspend (AppApi, LanguageCode) -> Response<ValidationResultModelDto> {

    override suspend fun invoke(api: AppApi, language: LanguageCode): Response<ValidationResultModelDto> {
        return api.verifySmsCode(
            culture = language.value,
            smsCodeData = SmsCodeDataDto(
                smsCode = smsCode
            )
        )
    }
}
