/*
 * Passes through unchanged any request that already has an Accept header. A request without one
 * gets Accept: application/json added before it proceeds.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal object AcceptJsonInterceptor : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.request().let { request: Request ->
			(request).header("Accept")?.let {
				chain.proceed(request)
			} ?: let {
				request.newBuilder().apply {
					addHeader("Accept", "application/json")
				}.let { newRequestBuilder: Request.Builder ->
					chain.proceed(newRequestBuilder.build())
				}
			}
		}
	}
}
