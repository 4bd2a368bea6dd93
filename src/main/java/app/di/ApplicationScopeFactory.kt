/*
 * Builds a PersonalSettingsRepositoryImpl from a Koin Scope. Each of its four constructor
 * arguments comes from a call on the scope that takes a class and a qualifier, and the result is
 * cast to the expected type. The ParametersHolder argument is ignored.
 */
package app.di

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.foryou4.PersonalSettingsRepositoryImpl
import app.mapping2.FailureReporter
import app.compose.letters.*
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ApplicationScopeFactory : Function2<Scope, ParametersHolder, PersonalSettingsRepositoryImpl> {
    override fun invoke(p0: Scope, p1: ParametersHolder): PersonalSettingsRepositoryImpl {
        // Only the coroutine scope call passes a qualifier, named applicationCoroutineScope, while
        // the other three pass null. If a call returns an object of another type, the cast throws
        // ClassCastException.
        return PersonalSettingsRepositoryImpl(
            coroutineScope = p0.a(CoroutineScope::class, ks.b_2.a("applicationCoroutineScope")) as CoroutineScope,
            serviceInteractor = p0.a(ServiceInteractor::class, null) as ServiceInteractor,
            sessionModel = p0.a(SessionModel::class, null) as SessionModel,
            entityMappingFailureReporter = p0.a(FailureReporter::class, null) as FailureReporter,
        )
    }
}
