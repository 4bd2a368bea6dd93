package app.api

import app.network.ApiResponse

/**
 * Lets a lambda act as a Transformer; note next comes before response.
 */
class TransformAdapter<T, R>(
    private val transform: suspend (Transformer.Next<T>, ApiResponse<*>) -> Any?,
) : Transformer<T, R> {

    override suspend fun transform(response: ApiResponse<*>, next: Transformer.Next<T>): Any? {
        return transform.invoke(next, response)
    }
}
