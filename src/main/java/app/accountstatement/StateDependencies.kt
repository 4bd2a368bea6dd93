package app.accountstatement

import app.api.ServiceInteractor
import app.contract.SessionModel
import app.contract.SettingsStore
import app.error.ui.UiErrorMapper
import app.sources.AccountStatementTransactionsPageLoader
import app.sources.AccountStatementTypeSource
import app.sources.AvailableAccountStatementTypeFiltersQuery

/** holds the sources, models, error mapper and service interactor required for the `AccountStatement` screen's state */
class StateDependencies(
    val typeFiltersSource: AvailableAccountStatementTypeFiltersQuery,
    val datesWithTransactionsSource: AccountStatementTypeSource,
    val transactionsPageSource: AccountStatementTransactionsPageLoader,
    val apiErrorMapper: UiErrorMapper,
    val sessionModel: SessionModel,
    val sharedPrefsModel: SettingsStore,
    val serviceInteractor: ServiceInteractor,
)
