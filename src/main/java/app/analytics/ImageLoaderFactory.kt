/*
 * Supplies Coil's singleton image loader. Requests for Uri data are fetched through OkHttp clients
 * from the client factory. HttpUrl data is first mapped by UrlFieldExtractor to its text, so it
 * can take the same path.
 */
package app.analytics

import android.content.Context
import app.debug2.DebugMode
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.Uri
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.util.DebugLogger
import coil3.util.Logger
import com.belmenix.app.BelmenixApp
import okhttp3.HttpUrl

class ImageLoaderFactory(
    private val app: BelmenixApp,
    private val httpClientFactory: HttpClientFactory
) : SingletonImageLoader.Factory {
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoader.Builder(app).apply {
            components {
                // The lambda invokes the client factory each time Coil asks it for a call factory,
                // and each invocation builds a new client.
                add(OkHttpNetworkFetcherFactory(callFactory = { httpClientFactory() }), Uri::class)
                add(UrlFieldExtractor, HttpUrl::class)
            }
            // The logger is set only in debug mode and stays null otherwise.
            logger(if (DebugMode.isEnabled()) DebugLogger(Logger.Level.Debug) else null)
        }.build()
    }
}
