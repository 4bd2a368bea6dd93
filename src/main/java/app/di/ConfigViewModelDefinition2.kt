/*
 * Bundles two unrelated lambdas in one class. Kind 0 acts as a Koin definition that builds a
 * SettingsViewModel from the "baseUrl" HttpUrl, LanguageSelection and SessionModel. Any other kind
 * unwraps the value of a ValueHolder passed as the second argument.
 */
package app.di

import app.contract.LanguageSelection
import app.contract.SessionModel
import okhttp3.HttpUrl
import app.savedstate.ValueHolder
import app.viewmodels.SettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

// kind picks which of the bundled definitions runs
class ConfigViewModelDefinition2(val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The arguments are untyped, so each branch casts them itself, and passing the wrong types for
     * the chosen kind throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                SettingsViewModel(
                    scope.get<HttpUrl>(qualifier("baseUrl")), scope.get<LanguageSelection>(), scope.get<SessionModel>()
                )
            }
            else -> (second as ValueHolder).value
        }
    }

}
