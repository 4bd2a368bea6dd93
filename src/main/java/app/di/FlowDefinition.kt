/*
 * Koin definition that assembles the deposit/withdraw transaction pipeline and wraps it in a
 * MoneyTransactionProvider. A ServiceResourceSource calls the resolved ServiceInteractor, and
 * ResourceSourceOfCall attaches an error logger. map then applies ServiceTransform, which receives
 * the FailureReporter. Finally, cacheDependence binds the result to a MoneyTransactionCache built
 * from the coroutine scope, the SessionModel and DepositWithdrawLastActionsCacheDuration.
 */
package app.di

import app.caching.cacheDependence
import app.contract.SessionModel
import app.dependence.dependenceOf
import app.mapping2.FailureReporter
import app.resource.ResourceSourceOfCall
import app.resource.ServiceCallTransform
import app.resourcesource.ServiceResourceSource
import app.resource.map
import app.sessionstate.DepositWithdrawLastActionsCacheDuration
import app.sessionstate.MoneyTransactionCache
import app.sharing.MoneyTransactionSource
import app.sources.DepositWithdrawErrorLogger
import app.sources.DepositWithdrawFetch
import app.sources.MoneyTransactionProvider
import app.sources.ServiceTransform
import app.api.ServiceInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlowDefinition : Function2<Scope, ParametersHolder, MoneyTransactionProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): MoneyTransactionProvider {
        val serviceInteractor = scope.get<ServiceInteractor>()
        val entityMappingFailureReporter = scope.get<FailureReporter>()
        // scopeOfCoroutine is called once, and that single scope goes to both the cache and
        // MoneyTransactionSource.
        val coroutineScope = scope.scopeOfCoroutine()
        val sessionModel = scope.get<SessionModel>()
        // cacheDependence wraps the already mapped source, so ServiceTransform sits inside the
        // cached layer and the error logger sits beneath the mapping.
        val moneyTransactionSource = MoneyTransactionSource(
            ResourceSourceOfCall(
                ServiceResourceSource(
                    serviceInteractor,
                    DepositWithdrawFetch(4, null),
                    ServiceCallTransform(4, null)
                ),
                DepositWithdrawErrorLogger(3, null)
            ).map(
                ServiceTransform(null, entityMappingFailureReporter)
            ).cacheDependence(
                dependenceOf(
                    MoneyTransactionCache(coroutineScope, sessionModel, DepositWithdrawLastActionsCacheDuration)
                )
            ),
            coroutineScope
        )

        return MoneyTransactionProvider(moneyTransactionSource)
    }

}
