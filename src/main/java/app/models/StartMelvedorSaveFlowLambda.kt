package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode
import com.belmenix.app.entities.dto.MelvedorWithMainDataDto
import retrofit2.Response

internal suspend fun startMelvedorSaveFlowLambda(
    api: AppApi,
    country: LanguageCode,
): Response<MelvedorWithMainDataDto> = api.getMelvedor(country.value)
