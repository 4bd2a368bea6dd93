/*
 * Resolves a session model's dependencies from the scope passed as p1 and returns a new
 * SessionModelImpl on every call. Six lookups are unnamed, and the coroutine scope is the only one
 * fetched by name.
 */
package app.di

import app.api.ServiceInteractor
import app.contract.SessionRepository
import app.webcookie.WebCookieStore
import kotlinx.coroutines.CoroutineScope
import app.mapping2.FailureReporter
import app.models.SessionModelImpl
import org.koin.core.parameter.ParametersHolder
import qualifier.Qualifiers
import org.koin.core.scope.Scope
import app.state.ListStateHolder
import app.state.SelectionStateHolder

/**
 * Builds SessionModelImpl from seven scope dependencies. They are passed positionally, so their
 * order must follow the constructor.
 */
class AccountDefinition : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both casts throw ClassCastException if the caller passes anything but a Scope and a
        // ParametersHolder, because the Function2<Any?, Any?, Any?> signature gives no
        // compile-time check.
        val scope = p1 as Scope
        val parameters = p2 as ParametersHolder
        // The other six lookups pass a null qualifier and resolve the unnamed binding of their
        // type. This string must match the name the coroutine scope was registered under, or no
        // binding is found.
        val scopeQualifier = Qualifiers.named("applicationCoroutineScope")
        val coroutineScope = scope.get(CoroutineScope::class, scopeQualifier) as CoroutineScope
        val sessionSettings = scope.get(SessionRepository::class, null) as SessionRepository
        val serviceInteractor = scope.get(ServiceInteractor::class, null) as ServiceInteractor
        val cookieStore = scope.get(WebCookieStore::class, null) as WebCookieStore
        val listState = scope.get(ListStateHolder::class, null) as ListStateHolder
        val selectionState = scope.get(SelectionStateHolder::class, null) as SelectionStateHolder
        val failureReporter = scope.get(FailureReporter::class, null) as FailureReporter
        return SessionModelImpl(coroutineScope, sessionSettings, serviceInteractor, cookieStore, listState, selectionState, failureReporter)
    }
}
