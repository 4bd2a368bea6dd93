/*
 * Wraps the object registered under the sharedPrefs qualifier in a new SharedPrefsModelImpl. If
 * that qualified binding is missing, resolution throws.
 */
package app.di

import app.models.SharedPrefsModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SharedPrefsDefinition : Function2<Scope, ParametersHolder, SharedPrefsModelImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): SharedPrefsModelImpl {
        return SharedPrefsModelImpl(scope.get(qualifier = named("sharedPrefs")))
    }
}
