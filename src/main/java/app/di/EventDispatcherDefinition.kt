/*
 * Builds a ResourceMappingModel from the ServiceInteractor and FailureReporter bound in the scope
 * passed as p1, in that positional order, and returns a new instance on each call.
 */
package app.di

import app.api.ServiceInteractor
import app.mapping2.FailureReporter
import app.models.ResourceMappingModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventDispatcherDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        return ResourceMappingModel(
            scope.get(ServiceInteractor::class, null) as ServiceInteractor,
            scope.get(FailureReporter::class, null) as FailureReporter
        )
    }
}
