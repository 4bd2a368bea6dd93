package app.api

import app.network.ApiResponse

/**
 * Adds nothing: hands the response straight on to the next step.
 */
object IdentityTransform : Transformer<Any?, Any> {
    override suspend fun transform(
        response: ApiResponse<*>,
        next: Transformer.Next<Any?>,
    ): Any? {
        return next.proceed()
    }
}
