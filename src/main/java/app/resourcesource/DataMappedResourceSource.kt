package app.resourcesource

import app.sources.ProfileDataMapper
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource

class DataMappedResourceSource<T, R, Q>(
    private val upstream: ServiceResourceSource<T, R, Q>,
    private val transform: ProfileDataMapper,
) : ResourceSource<R, Q> {

    override suspend fun get(query: Q): Resource<R> {
        return when (val resource = upstream.get(query)) {
            is Resource.Success -> {
                // A throwing mapper becomes Resource.Error with ErrorType.Default instead of
                // escaping from get.
                try {
                    Resource.Success(transform(resource.data))
                } catch (exception: Exception) {
                    Resource.Error(type = ErrorType.Default, exception = exception)
                }
            }

            is Resource.Error -> {
                // Upstream errors pass through without calling the mapper.
                resource
            }
        }
    }
}
