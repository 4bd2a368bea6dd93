/*
 * Two-case result type; fromResult maps Success to PresentOrSuccess and Failure to ComputeFailure.
 */
package app.result

public sealed class ComputeResult<out V : Any?, out E : Any?> {
    public companion object Factory {
        public fun <V, E> Result<V, E>.fromResult(): ComputeResult<V, E> =
            when (this) {
                is Result.Success -> PresentOrSuccess(value)
                is Result.Failure -> ComputeFailure(error)
            }
    }

    /**
     * Nothing on the unused side lets each case fit any ComputeResult.
     */
    public data class PresentOrSuccess<V : Any?>(val value: V) : ComputeResult<V, Nothing>()
    public data class ComputeFailure<E : Any?>(val error: E) : ComputeResult<Nothing, E>()
}
