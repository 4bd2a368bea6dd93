/*
 * Assembles the profile data source. The service call goes through ProfileDataLoader and
 * ServiceCallTransformSuspendLambda, DataMappedResourceSource applies ProfileDataMapper, onFailure
 * adds ProfileDataErrorLogger, and the result is shared on the application coroutine scope before
 * ProfileDataSourceAdapter wraps it. No cache sits in this chain.
 */
package app.di

import app.api.ServiceInteractor
import app.mapping2.FailureReporter
import parameter.ParametersHolder
import app.resourcesource.DataMappedResourceSource
import resourcesource.FailureHandling
import app.resourcesource.ServiceCallTransformSuspendLambda
import resourcesource.ServiceResourceSources
import scope.Scope
import shared.SharedResourceSources
import app.sources.ProfileDataErrorLogger
import app.sources.ProfileDataLoader
import app.sources.ProfileDataMapper
import app.sources.ProfileDataSourceAdapter

class ServiceStateFlowDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val serviceInteractor = scope.get(
            DefinitionChecks.checkedClass(scope, "\$this\$single", p2 as ParametersHolder, "it", ServiceInteractor::class.java),
            null
        ) as ServiceInteractor
        val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
        val coroutineScope = ApplicationScopes.coroutineScope(scope)
        val serviceSource = ServiceResourceSources.create(serviceInteractor, ProfileDataLoader(4, null), ServiceCallTransformSuspendLambda(4, null))
        // The mapper receives the FailureReporter resolved above, with null as its first argument.
        val mapper = ProfileDataMapper(null, failureReporter)
        // Sharing wraps the mapped, failure-handled source, so mapping and failure handling both
        // sit upstream of the shared point.
        val sharedSource = SharedResourceSources.share(
            FailureHandling.onFailure(DataMappedResourceSource(serviceSource, mapper), ProfileDataErrorLogger(3, null)),
            coroutineScope
        )
        return ProfileDataSourceAdapter(sharedSource)
    }
}
