/*
 * With kind 0 it assembles the hot-bet data source. A service call through ServiceInteractor is
 * mapped with HotBetMapResource, wrapped with failure handling, cached, shared on the application
 * coroutine scope and finally wrapped in HotBetSourceAdapter. Any other kind casts p1 to SaveScope
 * and returns the value held by the TextValue in p2.
 */
package app.di

import app.api.ServiceInteractor
import app.resource.cached.ResourceMappers
import app.caching.CacheValidityDuration
import caching.Caches
import flows.FlowSources
import app.mapping2.FailureReporter
import parameter.ParametersHolder
import resourcesource.FailureHandling
import resourcesource.ResourceMapping
import app.resourcesource.ServiceCallTransformSuspendLambda
import resourcesource.ServiceResourceSources
import saveable.SaveScope
import scope.Scope
import shared.SharedResourceSources
import app.sources.HotBetFetchLambda
import app.sources.HotBetMapResource
import app.sources.HotBetOnFailure
import app.sources.HotBetSourceAdapter
import text.TextValue

class FlowStateDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                // The class used to look up ServiceInteractor comes from checkedClass, built from
                // the scope and the holder in p2, and the lookup uses no qualifier.
                val serviceInteractor = scope.get(
                    DefinitionChecks.checkedClass(scope, "\$this\$single", p2 as ParametersHolder, "it", ServiceInteractor::class.java),
                    null
                ) as ServiceInteractor
                val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
                // This same coroutine scope is passed to both Caches.create and share below.
                val coroutineScope = ApplicationScopes.coroutineScope(scope)
                // Read the nesting from the inside out: create, then map, then onFailure, then
                // cached, then share. The cache uses CacheValidityDuration.Standard, unlike the
                // Extended duration in SessionStateDefinition.
                val source = SharedResourceSources.share(
                    ResourceMappers.cached(
                        FailureHandling.onFailure(
                            ResourceMapping.map(
                                ServiceResourceSources.create(
                                    serviceInteractor,
                                    HotBetFetchLambda(4, null),
                                    ServiceCallTransformSuspendLambda(4, null)
                                ),
                                HotBetMapResource(null, failureReporter)
                            ),
                            HotBetOnFailure(3, null)
                        ),
                        FlowSources.from(Caches.create(coroutineScope, CacheValidityDuration.Standard))
                    ),
                    coroutineScope
                )
                return HotBetSourceAdapter(source)
            }
            else -> {
                val saveScope = p1 as SaveScope
                return (p2 as TextValue).value
            }
        }
    }
}
