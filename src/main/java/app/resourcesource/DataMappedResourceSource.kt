/*
 * Turns a source of profile DTOs into a source of domain profile data. The query is passed to
 * upstream unchanged, and only successful results go through the mapper.
 */
package app.resourcesource

import app.sources.ProfileDataMapper
import com.belmenix.app.entities.domain.ProfileData
import com.belmenix.app.entities.dto.ProfileDataDto
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource

class DataMappedResourceSource<Q>(
    private val upstream: ResourceSource<ProfileDataDto, Q>,
    private val transform: ProfileDataMapper,
) : ResourceSource<ProfileData, Q> {

    override suspend fun get(query: Q): Resource<ProfileData> {
        return when (val resource = upstream.get(query)) {
            is Resource.Success -> {
                try {
                    Resource.Success(transform.map(resource.data))
                } catch (exception: Exception) {
                    Resource.Error(errorType = ErrorType.Default, cause = exception)
                }
            }

            is Resource.Error -> {
                // Errors are returned as they are, without calling the mapper.
                resource
            }
        }
    }
}
