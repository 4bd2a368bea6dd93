/*
 * With kind 0 it builds the ServiceInteractor from AppApi, the base URL registered as baseUrl, the
 * language selection and the settings store, in that positional order. Any other kind turns a size
 * and a LayoutDirection into a horizontal offset.
 */
package app.di

import app.api.ServiceInteractor
import app.contract.LanguageSelection
import app.contract.SettingsStore
import app.api2.AppApi
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifiers
import org.koin.core.scope.Scope
import androidx.compose.ui.unit.LayoutDirection
import okhttp3.HttpUrl

class ServiceDefinition2(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val appApi = scope.get(AppApi::class, null) as AppApi
                // HttpUrl is registered under the "baseUrl" name, so the lookup has to use the
                // same qualifier.
                val baseUrlQualifier = Qualifiers.named("baseUrl")
                val baseUrl = scope.get(HttpUrl::class, baseUrlQualifier) as HttpUrl
                val languageSelection = scope.get(LanguageSelection::class, null) as LanguageSelection
                val settingsStore = scope.get(SettingsStore::class, null) as SettingsStore
                return ServiceInteractor(appApi, baseUrl, languageSelection, settingsStore)
            }
            else -> {
                // Start-aligned offset: 0 for left-to-right, the full size otherwise
                val size = p1 as Int
                // For example, with size 101 and right-to-left the factor is 1 + 1 = 2, and 2 ×
                // 50.5 = 101. Left-to-right gives 1 + (−1) = 0, so the result is 0. Math.round
                // then makes the value an Int.
                return Math.round((1 + (if (p2 as LayoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
        }
    }
}
