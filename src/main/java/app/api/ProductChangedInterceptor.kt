/*
 * An OkHttp interceptor that passes each request through unchanged and sets the shared loading
 * state to true when the response carries the product-changed header.
 */
package app.api

import app.models.LoadingStateHolder
import kotlinx.coroutines.flow.update
import okhttp3.Interceptor
import okhttp3.Response

internal class ProductChangedInterceptor(
    private val productChangedDialogManager: LoadingStateHolder,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // The header must be exactly "1"; an absent header or any other value leaves the state as
        // it was, and nothing here sets it back to false.
        if (response.headers["X-IW-ShowProductChanged"] == "1") {
            productChangedDialogManager.loadingState.update { true }
        }

        return response
    }
}
