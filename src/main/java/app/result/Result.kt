/*
 * Sealed type holding either a success value or an error.
 */
package app.result

public sealed class Result<out V, out E> {
    public data class Success<V : Any?>(val value: V) : Result<V, Nothing>()
    public data class Failure<E : Any?>(val error: E) : Result<Nothing, E>()
}
