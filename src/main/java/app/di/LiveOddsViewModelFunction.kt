package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Function2 shared by a Koin view model definition and a Compose saver lambda; [kind] selects which one runs.
 */
class LiveOddsViewModelFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 builds the view model. Every other value runs the saver branch, so a new branch needs
     * a value matched before the else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Koin: [Scope, ParametersHolder] → AccountStatementViewModel
            val scope = p1 as Scope
            // The parameters are not read. HttpUrl is resolved under the "baseUrl" qualifier and
            // the rest by type alone.
            val params = p2 as ParametersHolder
            app.viewmodels.AccountStatementViewModel(
                scope.get<app.accountstatement.StateDependencies>(
                    app.accountstatement.StateDependencies::class, null
                ),
                scope.get<app.error.ui.UiErrorMapper>(
                    app.error.ui.UiErrorMapper::class, null
                ),
                scope.get<okhttp3.HttpUrl>(
                    okhttp3.HttpUrl::class, qualifier = named("baseUrl")
                ),
                scope.get<app.contract.LanguageSelection>(
                    app.contract.LanguageSelection::class, null
                ),
                scope.get<app.contract.ResourceProvider>(
                    app.contract.ResourceProvider::class, null
                ),
            )
        }
        else -> {
            // Compose: Saver save(value)
            val scope = p1 as q1.x_2
            // Only field a of the value is saved. The first argument is cast but never read.
            val original = p2 as p3.f_2.c_2
            original.a
        }
    }
}
