/*
 * Creates a DefaultAccountManager from five dependencies resolved from the Koin scope, passed in
 * its constructor's order. If any one of them is not registered, resolution throws and no manager
 * is created.
 */
package app.di

import api.ApiClient
import data.LocalDataSource
import manager.DefaultAccountManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import provider.DataProvider
import repository.MainRepository
import repository.SportsRepository

class RepositoryDefinitionFactory : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
        return DefaultAccountManager(scope.get<ApiClient>(), scope.get<LocalDataSource>(), scope.get<MainRepository>(), scope.get<DataProvider>(), scope.get<SportsRepository>())
    }
}
