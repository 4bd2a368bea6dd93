/*
 * Holds an email and password and, when invoked, sends them to logon as a LoginDto, with the
 * language code's value as culture. It returns the Retrofit response unchanged.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.LoginDto
import com.belmenix.app.entities.dto.LoginResponseDto
import retrofit2.Response

class DoLoginCallLambda(
    private val email: String,
    private val password: String
) : suspend (AppApi, LanguageCode) -> Response<LoginResponseDto> {
    override suspend fun invoke(api: AppApi, languageCode: LanguageCode): Response<LoginResponseDto> {
        return api.logon(
            culture = languageCode.value,
            login = LoginDto(email, password)
        )
    }
}
