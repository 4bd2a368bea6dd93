/*
 * Builds the AddressSourceImpl as a chain of wrapped sources. The innermost source calls
 * AddressSearchFunction through the ServiceInteractor. Its results go through
 * AddressResourceMapper, which gets the FailureReporter, and that source is then wrapped with
 * AddressSearchErrorLogger through onFailure. The outermost layer is a cached, shared source.
 */
package app.di

import app.api.ServiceInteractor
import app.resource.cached.ResourceMappers
import app.caching.CacheValidityDuration
import caching.cachePolicy
import flows.sharingStrategy
import app.mapping2.FailureReporter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import resourcesource.mapResource
import resourcesource.onFailure
import resourcesource.resourceSourceOfCall
import app.sources.AddressResourceMapper
import app.sources.AddressSearchErrorLogger
import app.sources.AddressSearchFunction
import app.sources.AddressSourceImpl

/**
 * Caching wraps the mapped source, so whatever it keeps is already mapped output.
 */
internal val PagedFlowFactory: Scope.(ParametersHolder) -> AddressSourceImpl = {
    val interactor = get<ServiceInteractor>()
    val failureReporter = get<FailureReporter>()
    val coroutineScope = provideCoroutineScope()
    AddressSourceImpl(
        ResourceMappers.cached(
            onFailure(
                mapResource(
                    resourceSourceOfCall(interactor, AddressSearchFunction()),
                    AddressResourceMapper(failureReporter)
                ),
                AddressSearchErrorLogger()
            ),
            sharingStrategy(
                cachePolicy(coroutineScope, 4, CacheValidityDuration.LONG)
            )
        )
    )
}
