/*
 * Builds a new OkHttpClient on each call, adding a basic-auth interceptor that reads the app's
 * shared preferences only when debug mode is on.
 */
package app.analytics

import app.api.BasicAuthInterceptor
import app.debug2.DebugMode
import com.belmenix.app.BelmenixApp
import okhttp3.OkHttpClient

class HttpClientFactory(private val app: BelmenixApp) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        if (DebugMode.isEnabled()) {
            builder.addInterceptor(BasicAuthInterceptor(app.sharedPrefsModel))
        }
        return builder.build()
    }
}
