/*
 * Caches a Unit-keyed source through a SyncComputeCache. get ignores its key and delegates to
 * getSingle, which converts values between Resource and Result.
 */
package app.resource.cached

import app.cache.sync.SyncComputeCache
import app.resourcesource.ResourceSource

class SingleValueCachedResourceSource<T : Any>(
    private val upstream: ResourceSource<T, Unit>,
    private val cache: SyncComputeCache,
) : ResourceSource<T, Unit> {
    override suspend fun get(key: Unit) = getSingle()

    suspend fun getSingle() =
        cache
            .getOrCompute { upstream[Unit].toResult() }
            .toResource()
}
