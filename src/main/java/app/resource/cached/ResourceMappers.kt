/*
 * Converts between Resource, Result and ComputeResult, and provides extension builders that wrap a
 * ResourceSource in a keyed or single-value cached source.
 */
package app.resource.cached

import app.cache.sync.CoalescingCache
import app.cache.sync.SyncComputeCache
import app.result.ComputeResult
import app.result.Result
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.base.Resource

/**
 * The whole Resource.Error becomes the failure payload, not just a message extracted from it.
 */
fun <T> Resource<T>.toResult(): Result<T> =
    when (this) {
        is Resource.Success -> Result.Success(data)
        is Resource.Error -> Result.Failure(this)
    }

fun <T> ComputeResult<T>.toResource(): Resource<T> =
    when (this) {
        is ComputeResult.PresentOrSuccess -> Resource.Success(value)
        is ComputeResult.ComputeFailure -> error
    }

fun <T : Any, Q : Any> ResourceSource<T, Q>.mapCached(cache: CoalescingCache): MapCachedResourceSource<T, Q> =
    MapCachedResourceSource(this, cache)

/**
 * Restricted to Unit-keyed sources, because SingleValueCachedResourceSource always queries
 * upstream with Unit.
 */
fun <T : Any> ResourceSource<T, Unit>.mapCachedUnit(cache: SyncComputeCache): SingleValueCachedResourceSource<T> =
    SingleValueCachedResourceSource(this, cache)
