/*
 * Assembles the bets-page data source. ServiceResourceSources.create issues the call through
 * ServiceInteractor, onFailure attaches BetsPageErrorLogger, and ResourceMapping.map applies
 * BetsPageMapResource, which receives the FailureReporter. The result is wrapped in
 * BetsPageRepository with no caching or sharing step.
 */
package app.di

import app.api.ServiceInteractor
import app.mapping2.FailureReporter
import parameter.ParametersHolder
import resourcesource.FailureHandling
import resourcesource.ResourceMapping
import resourcesource.ServiceResourceSources
import scope.Scope
import app.sources.BetsPageErrorLogger
import app.sources.BetsPageFetchLambda
import app.sources.BetsPageMapResource
import app.sources.BetsPageRepository
import app.sources.BetsPageResponseLambda

class ServiceSetupDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val serviceInteractor = scope.get(
            DefinitionChecks.checkedClass(scope, "\$this\$single", p2 as ParametersHolder, "it", ServiceInteractor::class.java),
            null
        ) as ServiceInteractor
        val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
        // Here onFailure sits inside map, the reverse of the nesting in FlowStateDefinition and
        // SessionStateDefinition, so the mapping step receives the failure-handled source.
        val source = ResourceMapping.map(
            FailureHandling.onFailure(
                ServiceResourceSources.create(serviceInteractor, BetsPageFetchLambda(4, null), BetsPageResponseLambda(4, null)),
                BetsPageErrorLogger(3, null)
            ),
            BetsPageMapResource(null, failureReporter)
        )
        return BetsPageRepository(source)
    }
}
