/*
 * Each call builds a new bet-detail query adapter for the BetId passed as the first positional
 * parameter. A service call with a transform becomes a resource source. Its result is mapped with
 * the failure reporter and cached with long validity in the shared coroutine scope. That source is
 * then made shared in the same scope before the adapter receives it.
 */
package app.di

import app.api.ServiceInteractor
import app.caching.CacheValidityDuration
import app.caching.createCache
import app.flags.flowSource
import app.mapping2.FailureReporter
import app.resource.cached.mapCachedUnit
import app.resource.shared.toSharedResourceSource
import app.resourcesource.ServiceCallTransformSuspendLambda
import app.resourcesource.mapResource
import app.resourcesource.resourceSourceOfCallWithTransform
import app.sources.BetDetailFetchLambda
import app.sources.BetDetailMapResource
import app.sources.BetDetailOverviewQueryAdapter
import com.belmenix.app.entities.domain.BetId
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for the bet detail overview: fetched, mapped, cached and shared within the coroutine scope.
 */
class BetDetailsInteractorFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        // Koin: bet detail overview factory
        val betId = p2.component1<BetId>()
        val serviceInteractor = p1.get<ServiceInteractor>(
            ServiceInteractor::class, null
        )
        val failureReporter = p1.get<FailureReporter>(
            FailureReporter::class, null
        )
        // Resolved once so that the cache and the sharing step below both get this same scope
        // instance.
        val coroutineScope = CoroutineScopeModule.provideCoroutineScope(p1)
        // The order of the chain matters: mapResource runs before mapCachedUnit, so the cache
        // wraps the mapped source, and toSharedResourceSource wraps everything last.
        return BetDetailOverviewQueryAdapter(
            serviceInteractor.resourceSourceOfCallWithTransform(
                BetDetailFetchLambda(betId, null),
                ServiceCallTransformSuspendLambda(4, null),
            ).mapResource(
                BetDetailMapResource(null, failureReporter),
            ).mapCachedUnit(
                createCache(coroutineScope, CacheValidityDuration.LONG).flowSource(),
            ).toSharedResourceSource(
                coroutineScope,
            ),
        )
    }
}
