/*
 * With kind 0 it builds the recommended-events query. A service call is mapped by
 * ForYouRecommendedEventsMapper, wrapped with failure handling, cached in a cache that also takes
 * the SessionModel, and wrapped in ForYouRecommendedEventsQueryAdapter. Any other kind folds one
 * CoroutineContext.Element into an accumulated context and replaces any element with the same key.
 * The file-level suppression allows the direct use of CombinedContext below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.api.ServiceInteractor
import app.resource.cached.ResourceMappers
import app.caching.CacheValidityDuration
import caching.SessionCaches
import app.contract.SessionModel
import flows.FlowSources
import app.mapping2.FailureReporter
import parameter.ParametersHolder
import resourcesource.FailureHandling
import resourcesource.ResourceMapping
import app.resourcesource.ServiceCallTransformSuspendLambda
import resourcesource.ServiceResourceSources
import scope.Scope
import app.sources.ForYouRecommendedEventsErrorLogger
import app.sources.ForYouRecommendedEventsFetch
import app.sources.ForYouRecommendedEventsMapper
import app.sources.ForYouRecommendedEventsQueryAdapter
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SessionStateDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val serviceInteractor = scope.get(
                    DefinitionChecks.checkedClass(scope, "\$this\$single", p2 as ParametersHolder, "it", ServiceInteractor::class.java),
                    null
                ) as ServiceInteractor
                val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
                val coroutineScope = ApplicationScopes.coroutineScope(scope)
                // Unlike the cache in FlowStateDefinition, this one also receives the SessionModel
                // and uses CacheValidityDuration.Extended.
                val sessionModel = scope.get(SessionModel::class, null) as SessionModel
                val source = ResourceMappers.cached(
                    FailureHandling.onFailure(
                        ResourceMapping.map(
                            ServiceResourceSources.create(
                                serviceInteractor,
                                ForYouRecommendedEventsFetch(4, null),
                                ServiceCallTransformSuspendLambda(4, null)
                            ),
                            ForYouRecommendedEventsMapper(null, failureReporter)
                        ),
                        ForYouRecommendedEventsErrorLogger(3, null)
                    ),
                    FlowSources.from(SessionCaches.create(coroutineScope, sessionModel, CacheValidityDuration.Extended))
                )
                return ForYouRecommendedEventsQueryAdapter(source)
            }
            else -> {
                // Adds the element to the accumulated context, keeping the continuation interceptor last
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                // Removing the element's own key first means a duplicate is replaced. For example,
                // acc = CoroutineName(a) with element = CoroutineName(b) leaves removed empty, so
                // the result is just b.
                val removed = acc.minusKey(element.key)
                val empty = EmptyCoroutineContext
                // The identity check works because EmptyCoroutineContext is a single object. When
                // nothing else is left, the element alone is returned.
                if (removed !== empty) {
                    val key = ContinuationInterceptor.Key
                    val interceptor = removed[key]
                    if (interceptor == null) {
                        // Without an interceptor, the element is simply appended after the
                        // remaining context.
                        result = CombinedContext(removed, element)
                    } else {
                        val left = removed.minusKey(key)
                        if (left === empty) {
                            // If the interceptor was all that remained, the result is the element
                            // followed by the interceptor.
                            result = CombinedContext(result, interceptor)
                        } else {
                            // For example, with acc = Job + Dispatcher and element = Name: removed
                            // = Job + Dispatcher, interceptor = Dispatcher and left = Job, so the
                            // result is (Job + Name) + Dispatcher.
                            result = CombinedContext(CombinedContext(left, element), interceptor)
                        }
                    }
                }
                return result
            }
        }
    }
}
