/*
 * A Transformer that ignores the response and returns whatever the rest of the chain produces.
 */
package app.api

import retrofit2.Response

object IdentityTransform : Transformer<Any?, Any> {
    override suspend fun transform(
        response: Response<*>,
        next: Transformer.Next<Any?>,
    ): Any? {
        return next.proceed()
    }
}
