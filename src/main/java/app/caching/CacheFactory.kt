/*
 * Builds in-memory caches as extensions on a CoroutineScope, and that receiver scope becomes the
 * cache's scope. After building the cache, each builder launches a job in the same scope and
 * registers a completion handler that is given the new cache, which ties the job's end to that
 * cache. createLruCacheWithValidity calls createLruCache with one constant validity for every
 * entry and with Dispatchers.Default.
 */
package app.caching

import app.cache.lifetime.ExpiryDelayAction
import app.cache.lifetime.InMemoryCacheWithLifetime
import app.cache.lifetime.InMemoryLruCacheWithLifetime
import app.cache.lifetime.InvalidateOnError
import app.cache.lifetime.LaunchJob
import app.cache.lifetime.ResetOnErrorAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun <InK : Any, OutV : Any> CoroutineScope.createCache(validityDuration: CacheValidityDuration): InMemoryCacheWithLifetime<InK, OutV> {
    return InMemoryCacheWithLifetime<InK, OutV>(
        cacheScope = this,
        defaultRemovalDelayAfterCreate = validityDuration.effectiveDuration,
    ).also {
        // The job and its handler are set up inside also, so the caller gets the cache back only
        // once both are in place.
        launch(block = ExpiryDelayAction()).invokeOnCompletion(ResetOnErrorAction(it))
    }
}

fun <InK : Any, OutV : Any> CoroutineScope.createLruCache(
    maxCapacity: Int,
    determineValidityDurationFrom: (key: InK, value: OutV) -> CacheValidityDuration?,
    coroutineDispatcher: CoroutineDispatcher,
): InMemoryLruCacheWithLifetime<InK, OutV, Any?, CacheValidityDuration?> {
    // A capacity of zero or below throws IllegalArgumentException before any cache or job is
    // created.
    require(maxCapacity >= 1) {
        "An LRU cache's maximum size must be greater than or equal to 1"
    }
    return InMemoryLruCacheWithLifetime<InK, OutV, Any?, CacheValidityDuration?>(
        cacheScope = this,
        dispatcher = coroutineDispatcher,
        maxCacheSize = maxCapacity,
        determineValidityDurationFrom = NullableValidityDurationAdapter(determineValidityDurationFrom),
    ).also {
        launch(block = LaunchJob()).invokeOnCompletion(InvalidateOnError(it))
    }
}

fun <InK : Any, OutV : Any> CoroutineScope.createLruCacheWithValidity(
    maxCapacity: Int,
    validityDuration: CacheValidityDuration,
): InMemoryLruCacheWithLifetime<InK, OutV, Any?, CacheValidityDuration?> {
    return createLruCache<InK, OutV>(maxCapacity, { _, _ -> validityDuration }, Dispatchers.Default)
}
