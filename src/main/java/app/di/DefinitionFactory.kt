/*
 * Creates a new ConfigClient on each call, wired to the ConfigRepository that the Koin scope
 * resolves.
 */
package app.di

import api.ConfigClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.ConfigRepository

class DefinitionFactory : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
        return ConfigClient(scope.get<ConfigRepository>())
    }
}
