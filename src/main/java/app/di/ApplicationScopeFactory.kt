package app.di

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.foryou4.PersonalSettingsRepositoryImpl
import app.mapping2.FailureReporter
import app.compose.letters.*

class ApplicationScopeFactory : Function2<ns.a_2, js.a_2, PersonalSettingsRepositoryImpl> {
    override fun invoke(p0: ns.a_2, p1: js.a_2): PersonalSettingsRepositoryImpl {
        return PersonalSettingsRepositoryImpl(
            coroutineScope = p0.a(hq.e0_2::class, ks.b_2.a("applicationCoroutineScope")) as hq.e0_2,
            serviceInteractor = p0.a(ServiceInteractor::class, null) as ServiceInteractor,
            sessionModel = p0.a(SessionModel::class, null) as SessionModel,
            entityMappingFailureReporter = p0.a(FailureReporter::class, null) as FailureReporter,
        )
    }
}
