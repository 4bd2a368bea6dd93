package app.api

import app.network.ApiResponse

/**
 * One step in a chain; call next.proceed() to run the rest.
 */
@FunctionalInterface
interface Transformer<T, R> {

    suspend fun transform(
        response: ApiResponse<*>,
        next: Next<T>,
    ): Any?

    interface Next<in T> {

        suspend fun proceed(): Any?
    }
}
