/*
 * Calls api.getQuickBet with the LanguageCode's value and returns its Retrofit Response as is,
 * with no mapping.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.QuickBetWithMainDataDto
import retrofit2.Response

internal suspend fun startQuickBetSaveFlowLambda(
    api: AppApi,
    country: LanguageCode,
): Response<QuickBetWithMainDataDto> = api.getQuickBet(country.value)
