/*
 * Hands every upstream result, errors included, to the transform with the original query. The
 * transform may change the result's type or outcome.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

class ResourceMappedResourceSource<T, R, Q>(
    private val upstream: ResourceSource<T, Q>,
    private val transform: suspend (resource: Resource<T>, query: Q) -> Resource<R>
) : ResourceSource<R, Q> {
    override suspend fun get(query: Q) = transform(upstream.get(query), query)
}
