/*
 * Fetches the profile data DTO for a language code, returning the raw Retrofit response.
 */
package app.sources

import app.api2.AppApi
import com.belmenix.app.entities.dto.ProfileDataDto
import retrofit2.Response

internal suspend fun ProfileDataLoader(api: AppApi, languageCode: String): Response<ProfileDataDto> =
    api.getProfile(languageCode)
