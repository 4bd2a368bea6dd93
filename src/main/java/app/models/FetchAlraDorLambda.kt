package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal suspend fun fetchAlraDorLambda(
    api: AppApi,
    country: LanguageCode,
) = api.needsAlraDorLugas(country.value)
