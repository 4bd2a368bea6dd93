/*
 * Wraps a source with a suspend callback that receives each error and the query that caused it.
 * Successes and errors both pass through unchanged.
 */
package app.resourcesource

import com.belmenix.app.entities.domain.base.Resource

class OnFailureResourceSource<T, Q>(
    private val upstream: ResourceSource<T, Q>,
    private val onFailureAction: suspend (resource: Resource.Error, query: Q) -> Unit
) : ResourceSource<T, Q> {

    override suspend fun get(query: Q): Resource<T> {
        val resource = upstream.get(query)

        return when (resource) {
            is Resource.Success -> {
                resource
            }

            is Resource.Error -> {
                // The callback finishes before the error is returned to the caller.
                onFailureAction(resource, query)
                resource
            }
        }
    }
}
