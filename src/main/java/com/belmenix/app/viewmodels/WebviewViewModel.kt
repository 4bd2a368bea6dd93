/*
 * Forwards WebView resource requests through OkHttp so that configured headers can be forced onto
 * requests under the base url, then wraps the OkHttp response as a WebResourceResponse. The
 * WebView's own headers are copied first and configured ones replace them, and the call then runs
 * synchronously on the calling thread. Mime type and encoding come from the response headers, and
 * the body stream is passed on unread whether the call succeeded or not. A 401 also queues a
 * blocking error dialog through the base class, and any exception yields null.
 */
package com.belmenix.app.viewmodels

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.IwHttpHeaderConfiguration
import com.belmenix.app.entities.domain.base.NavigationConfiguration
import com.belmenix.app.entities.domain.base.RuntimeString
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

class WebviewViewModel(
    private val okHttpClient: OkHttpClient,
    private val headerConfiguration: IwHttpHeaderConfiguration
) : BaseViewModel() {

    fun interceptRequest(request: WebResourceRequest): WebResourceResponse? {
        try {
            val newRequest = Request.Builder()
                    .url(request.url.toString())
                    .method(request.method, null)

            // Copies every header the WebView sent, so the forwarded request matches it before any
            // overrides.
            request.requestHeaders.forEach {
                newRequest.addHeader(it.key, it.value)
            }

            // Overwrite the configured headers for requests to the base url
            if(request.url.toString().startsWith(baseUrl.toString(), true)) {
                // Removing before adding keeps a header the WebView already sent from appearing
                // twice; the configured value replaces it.
                headerConfiguration.headers.forEach {
                    newRequest.removeHeader(it.key).addHeader(it.key, it.value)
                }
            }

            val response = okHttpClient.newCall(newRequest.build()).execute()
            // Header names are matched by lowercase prefix; for "text/html; charset=utf-8" this
            // gives "text/html".
            val mimeType = response.headers.firstOrNull { it.first.lowercase().startsWith("content-type") }?.second?.split(";")?.get(0)
            val contentEncoding = response.headers.firstOrNull { it.first.lowercase().startsWith("content-encoding") }?.second
            // Content-Encoding header wins over the charset given in Content-Type
            val encoding = contentEncoding ?: response.headers.firstOrNull { it.first.lowercase().startsWith("content-type") }?.second?.split(";")?.let {
                // Only a Content-Type with exactly one parameter yields a charset: "text/html;
                // charset=utf-8" splits into two parts and gives "utf-8", while no parameter or
                // two parameters give null.
                if(it.size != 2)
                    return@let null
                it[1].split("=").getOrNull(1)
            }

            Timber.v("mimetype: $mimeType - encoding: $encoding")

            if(response.isSuccessful) {
                return WebResourceResponse(
                    mimeType,
                    encoding?.let { response.header("content-encoding", it) },
                    response.body?.byteStream()
                )
            }
            else {
                Timber.e("WebView response is error: errorCode ${response.code}")
                // peekBody copies the body into a new buffer without consuming the original, so
                // the stream can still be returned below.
                Timber.v("WebView response is error: errorMessage: ${response.message}\n${response.peekBody(Long.MAX_VALUE).string()}")

                val responseBody = response.body
                // A 401 also queues an error dialog whose button opens the login screen; the
                // error response is still returned below.
                if(response.code == 401) {
                    prepareBlockingErrorDialogFragmentParameters(
                        title = RuntimeString.create(R.string.login_empty_data_set_label_title),
                        description = RuntimeString.create(R.string.login_empty_data_set_label_desc),
                        showActionButton = true,
                        actionButtonText = RuntimeString.create(R.string.login_empty_data_set_button_login),
                        retryFunction = {
                            performFrameWorkInteraction { naviProvider ->
                                naviProvider.navigate(NavigationConfiguration(R.id.loginFragment))
                            }
                        }
                    )
                }
                return WebResourceResponse(
                    mimeType,
                    encoding?.let { response.header("content-encoding", it) },
                    responseBody?.byteStream()
                )
            }
        }
        catch (ex: Exception) {
            // Failures in building, executing or reading the call are logged by message only, and
            // null is returned instead of a response.
            Timber.e("Exception: ${ex.message}")
            return null
        }
    }
}
