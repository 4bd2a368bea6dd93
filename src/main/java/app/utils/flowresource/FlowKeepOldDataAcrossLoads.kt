/*
 * Wraps each emission in PossibleLoading, so a reload re-emits the last success flagged as loading
 * instead of a bare Loading.
 */
package app.utils.flowresource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

public fun <T> Flow<ResourceState<T>>.keepOldDataAcrossLoads(): Flow<ResourceState<PossibleLoading<T>>> {
    return flow {
        var previous: ResourceState.Success<T>? = null
        collect { resource ->
            val lastSuccess = previous
            val updated = when {
                // For example, Success(a), Loading, Loading gives (a, false), (a, true), (a,
                // true).
                lastSuccess != null && resource is ResourceState.Loading -> ResourceState.Success(data = PossibleLoading(unwrapped = lastSuccess.data, loading = true))
                resource is ResourceState.Success -> ResourceState.Success(data = PossibleLoading(unwrapped = resource.data, loading = false))
                else -> resource as ResourceState<Nothing>
            }
            // A Failure forgets the old data, so a following Loading passes through unchanged.
            previous = when (resource) {
                is ResourceState.Loading -> previous
                is ResourceState.Success -> resource
                is ResourceState.Failure -> null
            }
            emit(value = updated)
        }
    }
}
