package app.di

import app.mapping2.FailureReporter
import app.resource.ResourceSourceOfCall
import app.resourcesource.ServiceResourceSource
import app.resource.map
import app.sources.AccountStatementTransactionsPageErrorLogger
import app.sources.AccountStatementTransactionsPageLoaderAdapter
import app.sources.AccountStatementTransactionsPageSourceFetchLambda
import app.sources.AccountStatementTransactionsPageSourceResponseHandler
import app.sources.SessionStoreFetch
import app.api.ServiceInteractor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that builds the account-statement transactions page loader. A
 * ServiceResourceSource calls the resolved ServiceInteractor with the given fetch lambdas, and
 * ResourceSourceOfCall adds an error logger. map then runs the response handler, which receives
 * the FailureReporter.
 */
class FlowDefinition2 : Function2<Scope, ParametersHolder, AccountStatementTransactionsPageLoaderAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountStatementTransactionsPageLoaderAdapter {
        // No cacheDependence layer or coroutine scope is used here; the mapped source goes
        // straight into the adapter.
        return AccountStatementTransactionsPageLoaderAdapter(
            ResourceSourceOfCall(
                ServiceResourceSource(
                    scope.get<ServiceInteractor>(),
                    SessionStoreFetch(4, null),
                    AccountStatementTransactionsPageSourceFetchLambda(4, null)
                ),
                AccountStatementTransactionsPageErrorLogger(3, null)
            ).map(
                AccountStatementTransactionsPageSourceResponseHandler(null, scope.get<FailureReporter>())
            )
        )
    }

}
