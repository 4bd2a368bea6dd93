package app.di

import android.content.Context
import app.debug2.isDebugBuild
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The API's base URL: the host the debug settings store, when they switch it on in a debug build,
 * else the fixed address.
 */
class ApiBaseUrlDefinition : Function2<Scope, ParametersHolder, HttpUrl> {
    override fun invoke(scope: Scope, params: ParametersHolder): HttpUrl {
        val prefs = scope.androidApplication().getSharedPreferences("default_preferences", Context.MODE_PRIVATE)
        val customEnabled = prefs.getBoolean("custom_base_url_enabled", false)
        val urlString = if (isDebugBuild() && customEnabled) {
            prefs.getString("custom_base_url", "https://api.sportsbook.example/")!!
        } else {
            "https://api.sportsbook.example/"
        }
        return urlString.toHttpUrl()
    }
}
