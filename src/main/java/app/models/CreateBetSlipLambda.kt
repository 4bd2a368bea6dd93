/*
 * Creates a quick bet for the outcome id given at construction, as a suspend function. The caller
 * supplies the API and language code, and the code's value is sent as culture.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.CreateQuickBetRequestBody
import com.belmenix.app.entities.dto.CreateQuickBetSlipDto
import retrofit2.Response

class CreateBetSlipLambda(
    private val selection: Int
) : suspend (AppApi, LanguageCode) -> Response<CreateQuickBetSlipDto> {
    override suspend fun invoke(api: AppApi, languageCode: LanguageCode): Response<CreateQuickBetSlipDto> {
        return api.createQuickBet(
            culture = languageCode.value,
            createQuickBetRequest = CreateQuickBetRequestBody(
                outcomeId = selection
            )
        )
    }
}
