/*
 * Builds a DefaultHeadersProvider around the Android Application taken from the scope passed as
 * p1, so a new provider comes back on every call.
 */
package app.di

import app.api.DefaultHeadersProvider
import org.koin.core.parameter.ParametersHolder
import platform.AndroidScopeExtensions
import org.koin.core.scope.Scope

class ApiServiceDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        return DefaultHeadersProvider(AndroidScopeExtensions.androidApplication(scope))
    }
}
