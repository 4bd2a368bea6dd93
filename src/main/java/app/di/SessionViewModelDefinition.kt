package app.di

import app.contract.LanguageSelection
import app.contract.SessionModel
import okhttp3.HttpUrl
import app.viewmodels.RecentTransactionsViewModel as SessionViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

class SessionViewModelDefinition : Function2<Scope, ParametersHolder, SessionViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionViewModel {
        val sessionModel = scope.get<SessionModel>()
        val cultureModel = scope.get<LanguageSelection>()
        // The "baseUrl" qualifier selects one HttpUrl binding. It must match the declared name
        // exactly, or resolution fails.
        val baseUrl = scope.get<HttpUrl>(qualifier = qualifier("baseUrl"))
        return SessionViewModel(baseUrl, cultureModel, sessionModel)
    }

}
