/*
 * Adds zone-dependent headers to every outgoing request and then passes it on down the OkHttp
 * chain, logging the method, the url and the headers added.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.time.ZoneId

internal class RequestHeaderInterceptor(
    private val baseHeadersFactory: ZoneHeadersProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A ZoneId attached to the request as a tag takes precedence; without one, the device's
        // default zone is used.
        val zoneId = request.tag(ZoneId::class.java) ?: ZoneId.systemDefault()
        val headers = baseHeadersFactory.headersFor(zoneId = zoneId)

        // Each header line is indented under the message, and trim drops the trailing newline and
        // tab left after the last header.
        Timber.tag("RequestHeaderInterceptor").i(
            "Intercepting %s %s\nAdding headers:\n\t%s",
            request.method,
            request.url,
            headers.toString().replace("\n", "\n\t").trim(),
        )

        // OkHttp requests are immutable, so a rebuilt copy carries the added headers.
        val newRequest = request
            .newBuilder()
            .addHeaders(headers)
            .build()

        return chain.proceed(newRequest)
    }
}
