package app.utils.flowresource

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import java.util.concurrent.CancellationException

/**
 * State in a flow of [ResourceState], returning an eager [StateFlow] with initial loading state
 */
public fun <T> Flow<ResourceState<T>>.stateInResource(scope: CoroutineScope): StateFlow<ResourceState<T>> = stateIn(scope = scope, started = SharingStarted.Eagerly, initialValue = ResourceState.Loading)

/**
 * Reusable function to produce a [Flow] of [ResourceState] from a supplier of [Resource].
 *
 * Emits [ResourceState.Loading] first, then the result of the [produceResource] lambda. If the lambda was cancelled,
 * the [CancellationException] is handled and nothing more is emitted.
 */
public fun <T> produceResourceFlow(produceResource: suspend () -> Resource<T>): Flow<ResourceState<T>> {
    return flow {
        emit(value = ResourceState.Loading)
        // Cancellation ends the flow quietly after the initial Loading, so collectors see nothing
        // further.
        val resource = try {
            produceResource()
        } catch (e: CancellationException) {
            return@flow // Stop emitting, the scope was cancelled
        }
        // Cancelled errors map to null and are not emitted. Only the remaining errors become
        // Failure, which passes Failure's init checks.
        val resourceToEmit = when (resource) {
            is Resource.Success -> ResourceState.Success(data = resource.data)
            is Resource.Error -> when {
                resource.errorType is ErrorType.Cancelled -> null
                resource.cause is CancellationException -> null
                else -> ResourceState.Failure(error = resource)
            }
        }
        if (resourceToEmit != null) {
            emit(value = resourceToEmit)
        }
    }
}
