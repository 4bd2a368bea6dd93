package app.resource.shared

import app.resourcesource.ResourceSource
import app.utils.flowresource.ResourceState
import app.utils.flowresource.produceResourceFlow
import com.belmenix.app.entities.domain.base.Resource
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedResourceSourceImpl<T, Q>(
    resourceSource: ResourceSource<T, Q>,
    coroutineScope: CoroutineScope,
    initialQuery: InitialQueryWrapper<Q>
): SharedResourceSource<T, Q> {
    /**
     * The initial request has no continuations and discriminator true, so the first later request
     * gets false.
     */
    val stateFlow = MutableStateFlow<LoadRequest<T, Q>?>(LoadRequest(initialQuery.query, emptyList(), true))
    /**
     * A newer request cancels the load in progress; the fetches waiting on that load wait on the
     * newer one, which carries them.
     */
    override val resourceFlow = stateFlow.filterNotNull().transformLatest {
        emitAll(produceResourceFlow { fetchAndComplete(resourceSource, it) })
    }.stateIn(coroutineScope, SharedFlowFactory(this), ResourceState.Loading)

    /**
     * The caller's continuation travels inside the request, and the newer ones replacing it, until
     * fetchAndComplete resumes it.
     */
    override suspend fun fetch(q: Q) = suspendCancellableCoroutine { cont ->
        updateState(cont, q)
    }
    override fun request(q: Q) = updateState(null, q)

    data class LoadRequest<T, Q>(val query: Q, val continuations: List<CancellableContinuation<Resource<T>?>>, val discriminator: Boolean)

    private suspend fun fetchAndComplete(resourceSource: ResourceSource<T, Q>, loadRequest: LoadRequest<T, Q>): Resource<T> {
        val result = try {
            resourceSource.get(loadRequest.query)
        } catch (ex: Throwable) {
            // A load cancelled by a newer request leaves its callers to that request's load.
            if (ex is CancellationException && stateFlow.value !== loadRequest) throw ex
            // If resuming a caller throws, that error is added as suppressed and the original is
            // rethrown to the flow.
            loadRequest.continuations.filter { it.isActive }.forEach { continuation ->
                try {
                    if (ex is CancellationException) continuation.cancel(ex)
                    else continuation.resumeWithException(ex)
                } catch (inner: Throwable) {
                    ex.addSuppressed(inner)
                }
            }
            throw ex
        }
        // The waiting callers are resumed before the result is returned to the flow. Loads run one
        // after another, so a caller an earlier load has resumed is no longer active here.
        loadRequest.continuations.filter { it.isActive }.forEach { it.resume(result) }
        return result
    }

    /**
     * Retries with a fresh read until the swap succeeds, so concurrent calls never flip from a
     * stale value.
     */
    private tailrec fun updateState(cont: CancellableContinuation<Resource<T>?>?, q: Q) {
        val loadRequest = stateFlow.value
        // Flipping the discriminator makes every request a new state value, even for an equal query.
        val discriminator = !(loadRequest?.discriminator ?: false)
        // The fetches still waiting on the request replaced wait on this one.
        val nextState = LoadRequest(q, listOfNotNull(cont) + loadRequest?.continuations.orEmpty().filter { it.isActive }, discriminator)
        if (!stateFlow.compareAndSet(loadRequest, nextState)) return updateState(cont, q)
    }
}
