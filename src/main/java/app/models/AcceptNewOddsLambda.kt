/*
 * Wraps the quick-bet accept-new-odds request as a suspend function that takes the API and a
 * language code, and sends the code's value as culture.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.QuickBetSlipDto
import retrofit2.Response

class AcceptNewOddsLambda : suspend (AppApi, LanguageCode) -> Response<QuickBetSlipDto> {
    override suspend fun invoke(
        api: AppApi,
        languageCode: LanguageCode
    ): Response<QuickBetSlipDto> {
        return api.acceptQuickBetNewOdds(
            culture = languageCode.value
        )
    }
}
