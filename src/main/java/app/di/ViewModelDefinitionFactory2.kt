/*
 * Dispatches on the type code given at construction. Code 0 builds a LoginViewModel, resolving its
 * base URL under the baseUrl qualifier. Any other code maps a value read from its argument to 0, 1
 * or false.
 */
package app.di

import app.viewmodels.LoginViewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ViewModelDefinitionFactory2(@JvmField val type: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        return when (type) {
            0 -> {
                val scope = receiver as Scope
                LoginViewModel(
                    cultureModel = scope.get(),
                    sessionModel = scope.get(),
                    resourceProvider = scope.get(),
                    baseUrl = scope.get(named("baseUrl"))
                )
            }
            else -> {
                // Known unit types are saved as 0 and 1, anything else as false
                val rawType = (argument as q3.t_2).a
                // The checks run in order and the first match wins. The Any? result type lets the
                // Int and Boolean outcomes share one branch.
                if (q3.t_2.a(rawType, 8589934592L)) 0
                else if (q3.t_2.a(rawType, 4294967296L)) 1
                else false
            }
        }
    }
}
