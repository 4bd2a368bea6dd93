/*
 * Creates a new DataService on each call from the RemoteDataSource and ApiClient found in the Koin
 * scope.
 */
package app.di

import api.ApiClient
import data.RemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.DataService

class ServiceDefinitionFactory : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
        return DataService(scope.get<RemoteDataSource>(), scope.get<ApiClient>())
    }
}
