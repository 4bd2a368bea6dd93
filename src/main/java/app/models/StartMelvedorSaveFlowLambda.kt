package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal suspend fun startMelvedorSaveFlowLambda(
    api: AppApi,
    country: LanguageCode,
): GetMelvedorResponse? = api.getMelvedor(country)
