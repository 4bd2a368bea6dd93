/*
 * Serves three two-argument jobs chosen by kind. Kind 0 builds a ProfileViewModel from six lookups
 * on a Koin Scope. Kind 1 turns a TextRange into a two-element list of ints. Any other kind passes
 * bit tests of changed to the Composer. A wrong argument type for the chosen kind makes its cast
 * throw ClassCastException.
 */
package app.di

import app.contract.LanguageSelection
import app.contract.LoginRequester
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.StringKeyedStore
import app.error.ui.UiErrorMapper
import app.viewmodels.ProfileViewModel
import app.compose.letters.*
import e3.a
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.TextRange
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p0 as Scope
                val params = p1 as ParametersHolder
                // Each of the six constructor arguments comes from a scope call with only a class
                // and a null qualifier. A result of the wrong type throws at its cast.
                ProfileViewModel(
                    accountModel = scope.a(ProfileRepository::class, null) as ProfileRepository,
                    languageSelection = scope.a(LanguageSelection::class, null) as LanguageSelection,
                    loginRequester = scope.a(LoginRequester::class, null) as LoginRequester,
                    resourceProvider = scope.a(ResourceProvider::class, null) as ResourceProvider,
                    stringStore = scope.a(StringKeyedStore::class, null) as StringKeyedStore,
                    uiErrorMapper = scope.a(UiErrorMapper::class, null) as UiErrorMapper
                )
            }
            1 -> {
                val saverScope = p0 as SaverScope
                val pair = p1 as TextRange
                // Splits the packed value into its high and low 32 bits
                listOf((pair.a shr 32).toInt(), (pair.a and 0xFFFFFFFFL).toInt())
            }
            else -> {
                val composer = p0 as Composer
                val changed = p1 as Int
                // With changed 3 the call gets 1 and true. With changed 2 it gets 0 and false,
                // because the two low bits are then exactly binary 10.
                if (!composer.B(changed and 1, (changed and 3) != 2)) {
                    composer.w()
                }
                Unit
            }
        }
    }
}
