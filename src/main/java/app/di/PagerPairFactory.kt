/*
 * Builds the AddressSearchRouter from two resource sources. One is built on
 * AddressSearchTextQueryFetcher and the other on AddressSearchMatchIdFetcher, and both call
 * through the same ServiceInteractor. Each goes through getOrCreateResourceSource with the shared
 * FailureReporter, its own error logger and a single coroutine scope.
 */
package app.di

import app.api.ServiceInteractor
import app.mapping2.FailureReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resourcesource.resourceSourceOfCall
import app.sources.AddressSearchMatchIdErrorLogger
import app.sources.AddressSearchMatchIdFetcher
import app.sources.AddressSearchRouter
import sources.AddressSearchTextErrorLogger
import app.sources.AddressSearchTextQueryFetcher
import sources.getOrCreateResourceSource

internal val PagerPairFactory: Scope.(ParametersHolder) -> AddressSearchRouter = {
    val interactor = get<ServiceInteractor>()
    val failureReporter = get<FailureReporter>()
    val cs = provideCoroutineScope()
    AddressSearchRouter(
        getOrCreateResourceSource(
            resourceSourceOfCall(
                interactor,
                AddressSearchTextQueryFetcher()
            ),
            failureReporter,
            AddressSearchTextErrorLogger(),
            cs,
            64
        ),
        getOrCreateResourceSource(
            resourceSourceOfCall(
                interactor,
                AddressSearchMatchIdFetcher()
            ),
            failureReporter,
            AddressSearchMatchIdErrorLogger,
            cs,
            8
        )
    )
}
