package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.SmsCodeDataDto

/**
 * The SMS code is wrapped in its DTO; the caller supplies the API and language.
 */
class VerifySmsCodeLambda(
    private val smsCode: String
) : suspend (AppApi, LanguageCode) -> Any? {

    override suspend fun invoke(api: AppApi, language: LanguageCode): Any? {
        return api.verifySmsCode(
            lang = language,
            data = SmsCodeDataDto(
                smsCode = smsCode
            )
        )
    }
}
