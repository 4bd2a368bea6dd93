package app.utils.flowresource

import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import java.util.concurrent.CancellationException

/**
 * A [ResourceState] that is used in [Flow]s. Emitted by [produceResourceFlow]
 */
public sealed class ResourceState<out T> {

    public data object Loading : ResourceState<Nothing>()

    public data class Success<out T>(val data: T) : ResourceState<T>()

    /**
     * Cancellation is never a Failure. Creating one from a cancelled error throws
     * IllegalArgumentException.
     */
    public data class Failure(val error: Resource.Error) : ResourceState<Nothing>() {
        init {
            require(value = error.errorType !is ErrorType.Cancelled)
            require(value = error.cause !is CancellationException)
        }
    }
}

/** The state under the name the For You flows give it. */
typealias FlowResource<T> = ResourceState<T>
