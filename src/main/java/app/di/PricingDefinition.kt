/*
 * Resolves the authentication model's dependencies. Four come from unnamed scope lookups and the
 * fifth is the Android context taken from the same scope. The other kind only forwards to the
 * node's intrinsic-size query.
 */
package app.di

import app.api.ServiceInteractor
import app.contract.TrackingModel
import app.contract.UserCredentialsStore
import layout.MeasurableNode
import app.mapping2.FailureReporter
import app.models.AuthenticationModelImpl
import parameter.ParametersHolder
import platform.AndroidScopeExtensions
import scope.Scope

/**
 * With kind 0 this builds AuthenticationModelImpl. Any other kind returns the node's minimum intrinsic size
 * for the Int given as p2.
 */
class PricingDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // kind is fixed at construction, so each instance always takes the same branch.
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The Android context goes fourth, between TrackingModel and FailureReporter,
                // because the arguments must follow the constructor's positional order.
                return AuthenticationModelImpl(
                    scope.get(ServiceInteractor::class, null) as ServiceInteractor,
                    scope.get(UserCredentialsStore::class, null) as UserCredentialsStore,
                    scope.get(TrackingModel::class, null) as TrackingModel,
                    AndroidScopeExtensions.androidContext(scope),
                    scope.get(FailureReporter::class, null) as FailureReporter
                )
            }
            else -> return (p1 as MeasurableNode).minIntrinsicSize(p2 as Int)
        }
    }
}
