/*
 * Builds a CultureModelImpl whose only dependency is the SettingsStore bound in the scope passed
 * as p1, and constructs a new instance on each call.
 */
package app.di

import app.contract.SettingsStore
import app.models.CultureModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConnectionDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        return CultureModelImpl(scope.get(SettingsStore::class, null) as SettingsStore)
    }
}
