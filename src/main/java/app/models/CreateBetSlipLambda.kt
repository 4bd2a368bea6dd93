package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.CreateMelvedorRequestBody
import com.belmenix.app.entities.dto.CreateMelvedorBetSlipDto
import retrofit2.Response

/**
 * Holds the selection until invoked; the api and language are supplied on each call, so one
 * instance can be run again.
 */
class CreateBetSlipLambda(
    private val selection: Int
) : suspend (AppApi, LanguageCode) -> Response<CreateMelvedorBetSlipDto> {
    override suspend fun invoke(api: AppApi, languageCode: LanguageCode): Response<CreateMelvedorBetSlipDto> {
        return api.createMelvedor(
            culture = languageCode.value,
            createMelvedorRequest = CreateMelvedorRequestBody(
                outcomeId = selection
            )
        )
    }
}
