/*
 * Koin definition that builds a SubscriptionManager around SessionDependencies gathered from the
 * scope. These are the language selection, the repository, a hub URL, the failure reporter, and a
 * coroutine scope derived from the application scope.
 */
package app.di

import app.contract.LanguageSelection
import app.contract.Repository
import okhttp3.HttpUrl
import app.liveupdates3.SubscriptionManager
import app.mapping2.FailureReporter
import app.session2.SessionDependencies
import app.util.ChildScopeContext
import app.util.scopeWithParentJob
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

class SubscriptionManagerDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val applicationScope = scope.get<CoroutineScope>(qualifier("applicationCoroutineScope"))
        // The coroutine scope is built by scopeWithParentJob from applicationScope and a
        // ChildScopeContext, rather than passing the application scope directly. hubUrl is
        // resolved with AppModules.typeKey as its qualifier, not the "baseUrl" qualifier used by
        // other definitions.
        return SubscriptionManager(
            SessionDependencies(
                cultureModel = scope.get<LanguageSelection>(),
                userCountryModel = scope.get<Repository>(),
                coroutineScope = scopeWithParentJob(applicationScope, ChildScopeContext()),
                hubUrl = scope.get<HttpUrl>(AppModules.typeKey),
                entityMappingFailureReporter = scope.get<FailureReporter>()
            )
        )
    }

}
