/*
 * Defines one step in a chain that post-processes a Retrofit response; a step calls next.proceed
 * to run the remaining steps and use their result.
 */
package app.api

import retrofit2.Response

@FunctionalInterface
interface Transformer<T, R> {

    suspend fun transform(
        response: Response<*>,
        next: Next<T>,
    ): Any?

    interface Next<in T> {

        suspend fun proceed(): Any?
    }
}
