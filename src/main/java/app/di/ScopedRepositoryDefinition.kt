/*
 * With kind 0 it builds a LeagueModelCache from the ServiceInteractor, the coroutine scope
 * registered as applicationCoroutineScope and the FailureReporter. Any other kind returns the
 * maximum intrinsic size of the MeasurableNode in p1 for the Int in p2.
 */
package app.di

import app.api.ServiceInteractor
import coroutines.jobs.CoroutineScope
import layout.MeasurableNode
import app.mapping2.FailureReporter
import app.models.LeagueModelCache
import parameter.ParametersHolder
import qualifier.Qualifiers
import scope.Scope

class ScopedRepositoryDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val scopeQualifier = Qualifiers.named("applicationCoroutineScope")
                val coroutineScope = scope.get(CoroutineScope::class, scopeQualifier) as CoroutineScope
                val serviceInteractor = scope.get(ServiceInteractor::class, null) as ServiceInteractor
                val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
                // The constructor takes the interactor before the coroutine scope, so the argument
                // order differs from the order of the lookups above.
                return LeagueModelCache(serviceInteractor, coroutineScope, failureReporter)
            }
            else -> return (p1 as MeasurableNode).maxIntrinsicSize(p2 as Int)
        }
    }
}
