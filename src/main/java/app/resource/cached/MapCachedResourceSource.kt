/*
 * Wraps an upstream ResourceSource with a CoalescingCache. The cache gets a lambda that fetches
 * the key upstream as a Result, and the cache's answer is turned back into a Resource.
 */
package app.resource.cached

import app.cache.sync.CoalescingCache
import app.resourcesource.ResourceSource

class MapCachedResourceSource<T : Any, Q : Any>(
    private val upstream: ResourceSource<T, Q>,
    private val cache: CoalescingCache,
) : ResourceSource<T, Q> {
    override suspend fun get(key: Q) =
        cache
            .get2(key) { upstream[key].toResult() }
            .toResource()
}
