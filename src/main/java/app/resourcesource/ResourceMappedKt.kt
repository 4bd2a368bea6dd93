/*
 * Wraps a source so a transform can rewrite each result, success or error, using its query.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

fun <T, R, Q : Any> ResourceSource<T, Q>.mapResource(
    transform: suspend (resource: Resource<T>, query: Q) -> Resource<R>
) = ResourceMappedResourceSource(
    upstream = this,
    transform = transform
)
