/*
 * Binds a fixed, possibly null query to an upstream resource source, so callers fetch it with Unit
 * input.
 */
package app.viewmodels

import app.resourcesource.ResourceSource

data class ResourceSourceWithQuery<T, Q>(
    private val upstream: ResourceSource<T, Q?>,
    private val query: Q?,
) : ResourceSource<T, Unit> {

    override suspend fun get(input: Unit): com.belmenix.app.entities.domain.base.Resource<T> {
        return upstream.get(query)
    }
}
