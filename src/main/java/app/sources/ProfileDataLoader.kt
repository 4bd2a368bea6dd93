package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.domain.base.Resource

/**
 * Fetches the profile in the given language and returns the resource as the API gives it.
 */
internal suspend fun ProfileDataLoader(api: AppApi, languageCode: String): Resource<*> =
    api.getProfile(languageCode)
