/*
 * Calls needsRealityCheckLugas with the raw value of the given language code.
 */
package app.models

import app.api2.AppApi
import com.belmenix.app.entities.domain.LanguageCode

internal suspend fun fetchRealityCheckLambda(
    api: AppApi,
    country: LanguageCode,
) = api.needsRealityCheckLugas(country.value)
