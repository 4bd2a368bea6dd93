/*
 * Builds a UiErrorMapper from the ResourceProvider bound in the scope passed as p1, creating a new
 * mapper on every call.
 */
package app.di

import app.contract.ResourceProvider
import app.error.ui.UiErrorMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        return UiErrorMapper(scope.get(ResourceProvider::class, null) as ResourceProvider)
    }
}
