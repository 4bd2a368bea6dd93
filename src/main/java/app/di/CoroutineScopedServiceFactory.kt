/*
 * Builds a ScopedSyncService for Koin from the shared MainRepository and the coroutine scope
 * registered under the "applicationCoroutineScope" qualifier, so the service's work runs in that
 * application-wide scope rather than in one tied to the caller.
 */
package app.di

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import repository.MainRepository
import services.ScopedSyncService

class CoroutineScopedServiceFactory : (Any?, Any?) -> Any
{
    override fun invoke(p0: Any?, p1: Any?): Any
    {
        val (scope, parameters) = p0 as Scope to p1 as ParametersHolder
        val mainRepository = scope.get<MainRepository>()
        val applicationScope = scope.get<CoroutineScope>(named("applicationCoroutineScope"))
        return ScopedSyncService(applicationScope, mainRepository)
    }
}
