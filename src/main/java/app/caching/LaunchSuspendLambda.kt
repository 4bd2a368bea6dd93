package app.caching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Collects the authentication state of the session into [cache] until cancelled.
 */
internal fun launchBlock(cache: SessionLruCacheWithLifetime<Any, Any>): suspend CoroutineScope.() -> Unit = {
    launch {
        // Because of distinctUntilChanged, the collector only sees changes, so repeated false
        // values don't clear the map again.
        cache.sessionFlow.mapAuthenticated().distinctUntilChanged().collect(CacheSessionCollector(cache))
    }
    awaitCancellation()
}
