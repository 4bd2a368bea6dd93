/*
 * Creates the "for you" skeleton query adapter from a chain of resource-source steps. The chain
 * starts with a service call with a transform, then adds a failure hook and a mapper that uses the
 * failure reporter. Next comes a cache tied to the SessionModel with user-session validity. Last,
 * the source is shared in the provided coroutine scope.
 */
package app.di

import app.api.ServiceInteractor
import app.caching.CacheValidityDuration
import app.caching.createUserSessionCache
import app.contract.SessionModel
import app.flags.flowSource
import app.mapping2.FailureReporter
import app.resource.cached.mapCachedUnit
import app.resource.shared.toSharedResourceSource
import app.resourcesource.ServiceCallTransformSuspendLambda
import app.resourcesource.mapResource
import app.resourcesource.onFailure
import app.resourcesource.resourceSourceOfCallWithTransform
import app.sources.ForYouSkeletonQueryAdapter
import app.sources.ForYouSkeletonSourceErrorLogger
import app.sources.ForYouSkeletonSourceFetchLambda
import app.sources.ForYouSkeletonSourceMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin singleton for the "for you" skeleton: fetched, mapped, cached per user session and shared
 * within the coroutine scope.
 */
class ScopedPipelineFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * No positional parameters are read, and every dependency comes from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        val serviceInteractor = p1.get<ServiceInteractor>(
            ServiceInteractor::class, null
        )
        val failureReporter = p1.get<FailureReporter>(
            FailureReporter::class, null
        )
        // This one scope instance backs both the session cache and the sharing step.
        val coroutineScope = CoroutineScopeModule.provideCoroutineScope(p1)
        val sessionModel = p1.get<SessionModel>(
            SessionModel::class, null
        )
        // Each step wraps the one before it. onFailure is attached before mapResource, so its hook
        // sees the unmapped source. The cache sits over the mapped source, and sharing is
        // outermost.
        return ForYouSkeletonQueryAdapter(
            serviceInteractor.resourceSourceOfCallWithTransform(
                ForYouSkeletonSourceFetchLambda(4, null),
                ServiceCallTransformSuspendLambda(4, null),
            ).onFailure(
                ForYouSkeletonSourceErrorLogger(3, null),
            ).mapResource(
                ForYouSkeletonSourceMapper(null, failureReporter),
            ).mapCachedUnit(
                createUserSessionCache(
                    coroutineScope,
                    sessionModel,
                    CacheValidityDuration.USER_SESSION,
                ).flowSource(),
            ).toSharedResourceSource(
                coroutineScope,
            ),
        )
    }
}
