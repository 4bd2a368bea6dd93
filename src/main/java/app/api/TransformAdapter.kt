/*
 * Wraps a suspending lambda as a Transformer, passing it the next step first and the response
 * second, and returning whatever the lambda returns.
 */
package app.api

import retrofit2.Response

class TransformAdapter<T, R>(
    private val transform: suspend (Transformer.Next<T>, Response<*>) -> Any?,
) : Transformer<T, R> {

    override suspend fun transform(response: Response<*>, next: Transformer.Next<T>): Any? {
        return transform.invoke(next, response)
    }
}
