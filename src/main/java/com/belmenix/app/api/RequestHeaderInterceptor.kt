/*
 * Sets every header from the injected IwHttpHeaderConfiguration on each outgoing request, whatever
 * its host, then passes the rebuilt request down the chain.
 */
package com.belmenix.app.api

import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration

import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

class RequestHeaderInterceptor(private val headerConfiguration: IwHttpHeaderConfiguration) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.v("Intercept: ${chain.request().url} - ${chain.request().method}")
        var requestBuilder = chain.request().newBuilder()

        // With an empty header map, the request is only rebuilt and forwarded without changes.
        headerConfiguration.headers.entries
            .iterator().forEach {
                Timber.v("Intercept: Add Header ${it.key}: ${it.value}")
                // replace any existing header of the same name
                requestBuilder = requestBuilder
                    .removeHeader(it.key)
                    .addHeader(it.key, it.value)
            }
        val request = requestBuilder.build()

        return chain.proceed(request)
    }
}
