/*
 * Produces the SignalR base HttpUrl from private shared preferences. Debug builds may use a stored
 * custom address, and every other build uses the fixed default.
 */
package app.di

import android.content.Context
import app.debug2.isDebugBuild
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class BaseUrlDefinition : Function2<Scope, ParametersHolder, HttpUrl> {
    override fun invoke(scope: Scope, params: ParametersHolder): HttpUrl {
        val context = scope.androidApplication()
        val prefs = context.getSharedPreferences("default_preferences", Context.MODE_PRIVATE)
        val customEnabled = prefs.getBoolean("custom_signalr_base_url_enabled", false)

        // Both conditions must hold, so a release build ignores the flag even when it is set.
        val urlString = if (isDebugBuild() && customEnabled) {
            prefs.getString("custom_signalr_base_url", "https://signalr.example")!!
        } else {
            "https://signalr.example"
        }
        // A malformed stored URL makes toHttpUrl throw IllegalArgumentException.
        return urlString.toHttpUrl()
    }
}
