/*
 * Registers the account side's data sources, models and view models in one Koin module. Each
 * network source follows the same chain: ServiceResourceSource calls the API with a language and
 * passes the response to a handler, onFailure logs errors, mapResource turns DTOs into domain
 * values, and toSharedResourceSource, where present, keeps one result in the application scope for
 * all collectors. Each single is registered under the contract named in its type argument, so
 * consumers must ask for that interface, not the implementation class. The baseUrl and
 * applicationCoroutineScope qualifiers refer to the singles AppModule declares under those names.
 */
package app.di

import app.accountstatement.StateDependencies
import app.contract.ProfileRepository
import app.contract.SessionListener
import app.contract.SuspendingLoader
import app.models.RealityCheckModelImpl
import app.models.LugasRealityCheckModelImpl
import app.models.NoOpSessionListener
import app.models.PopOverTicketModel
import app.models.ProfileModelImpl
import app.models.ResourceMappingModel
import app.resourcesource.DataMappedResourceSource
import app.settings.AppSettings
import app.contract.ItemHolder
import app.contract.SuspendingFetcher
import app.models.ActiveBonusProvider
import app.models.DebugInfoProvider
import app.foryou4.PersonalSettingsRepositoryImpl
import app.state.PersonalSettingsStore
import app.models.LastVisitedProductTabModelImpl
import app.viewmodels.AccountStatementViewModel
import app.viewmodels.RealityCheckViewModel
import app.viewmodels.BiometricAuthSettingsViewModel
import app.viewmodels.DebugSettingsViewModel
import app.viewmodels.InboxViewModel
import app.viewmodels.LanguageSelectionViewModel
import app.viewmodels.LoginViewModel
import app.viewmodels.LogoutViewModel
import app.viewmodels.OccupationSearchViewModel
import app.viewmodels.PasswordChangeViewModel
import app.viewmodels.PersonalSettingsViewModel
import app.viewmodels.PopoverTicketViewModel
import app.viewmodels.ProfileSmsVerificationViewModel
import app.viewmodels.RecentTransactionsViewModel
import app.viewmodels.SettingsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import app.sources.ProfileDataErrorLogger
import app.sources.ProfileDataLoader
import app.sources.ProfileDataMapper
import app.sources.ProfileDataSource
import app.sources.ProfileDataSourceAdapter
import com.belmenix.app.entities.dto.ProfileDataDto
import app.error.ui.UiErrorMapper
import app.resource.shared.toSharedResourceSource
import app.resourcesource.QueryMappedResourceSource
import app.resourcesource.ServiceResourceSource
import app.resourcesource.mapResource
import app.resourcesource.onFailure
import app.sources.AccountStatementDatesErrorLogger
import app.sources.AccountStatementDatesMapper
import app.sources.AccountStatementDatesSource
import app.sources.AccountStatementQueryFactory
import app.sources.AccountStatementTransactionsPageErrorLogger
import app.sources.AccountStatementTransactionsPageLoader
import app.sources.AccountStatementTransactionsPageLoaderAdapter
import app.sources.AccountStatementTransactionsPageMapper
import app.sources.AccountStatementTransactionsPageSourceFetchLambda
import app.sources.AccountStatementTransactionsPageSourceResponseHandler
import app.sources.AccountStatementTypeFilterSource
import app.sources.AccountStatementTypeFiltersAdapter
import app.sources.AccountStatementTypeFiltersFetchLambda
import app.sources.AccountStatementTypeFiltersMapResource
import app.sources.AccountStatementTypeFiltersOnFailure
import app.sources.AccountStatementTypeSource
import app.sources.AvailableAccountStatementTypeFiltersQuery
import app.sources.Query
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.AvailableAccountStatementTypeFilterDto
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import org.koin.core.qualifier.named
import org.koin.dsl.module
import addresssearch.mapping.AddressSearchMatchMappers
import app.contract.LoginRequester
import app.contract.StringKeyedStore
import app.mapping2.FailureReporter
import app.models.AddressSearchRepository
import app.models.RegionDataRepository
import app.sources.AddressResourceMapper
import app.sources.AddressSearchFunction
import app.sources.AddressSearchMatchIdFetcher
import app.sources.AddressSearchRouter
import app.sources.AddressSearchSource
import app.sources.AddressSearchTextQueryFetcher
import app.sources.AddressSource
import app.sources.AddressSourceImpl
import app.viewmodels.ProfileViewModel
import com.belmenix.app.entities.domain.addresssearch.Address
import com.belmenix.app.entities.domain.addresssearch.AddressSearchMatchId
import com.belmenix.app.entities.domain.base.mapToDomainListStrictWith
import com.belmenix.app.entities.dto.addresssearch.AddressDto
import com.belmenix.app.entities.dto.addresssearch.AddressSearchMatchDto

/**
 * The account side's definitions (login, settings, account statement, profile, inbox, responsible
 * gaming), as ServicesModule and the view model module name them: the journal's sources chained
 * as the app's definitions chain them (call, failure log, mapping, shared state).
 */
val AccountModule = module {
    // Takes one dependency resolved by type; as a single, one UiErrorMapper serves every screen
    // that asks for it.
    single { UiErrorMapper(get()) }
    // The journal's type filters, shared: one load serves every statement screen.
    single<AvailableAccountStatementTypeFiltersQuery> {
        // The handler ignores the response and the Unit query and passes next.proceed() on, typed
        // as the DTO list. onFailure is chained before mapResource here, whereas the profile
        // source wraps its mapper first and logs after it. The shared source runs in the
        // application scope, so it outlives any screen.
        AccountStatementTypeFiltersAdapter(
            ServiceResourceSource(get(), AccountStatementTypeFiltersFetchLambda()::invoke) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<List<AvailableAccountStatementTypeFilterDto>>
            }
                .onFailure { error, _ -> AccountStatementTypeFiltersOnFailure()(error) }
                .mapResource { resource, _ -> AccountStatementTypeFiltersMapResource(get())(resource) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    // The days with transactions of a type, over the last two months; 204 means none.
    single<AccountStatementTypeSource> {
        // Callers pass an AccountStatementTypeFilterId; QueryMappedResourceSource turns it into a
        // Query with AccountStatementQueryFactory and runs the inner chain with that query. For
        // example, a 204 answer yields Success with an empty list, so a type with no transaction
        // days shows none; any other code goes through next.proceed(). The same query is handed to
        // the error logger and the mapper.
        AccountStatementTypeFilterSource(
            QueryMappedResourceSource(
                ServiceResourceSource(get(), { api, language, query: Query -> AccountStatementDatesSource(api, language.value, query) }) { next, response, _: Query ->
                    @Suppress("UNCHECKED_CAST")
                    if (response.code() == 204) Resource.Success(emptyList()) else next.proceed() as Resource<List<DateWithTransactionsDto>>
                }
                    .onFailure { error, query -> AccountStatementDatesErrorLogger(error, query).logError() }
                    .mapResource { resource, query -> AccountStatementDatesMapper(get()).map(resource, query) },
            ) { typeFilterId: AccountStatementTypeFilterId -> AccountStatementQueryFactory(typeFilterId).create() },
        )
    }
    single<AccountStatementTransactionsPageLoader> {
        // Fetching and response handling come from two helper objects. Failures are logged
        // together with the page query, and the mapper ignores that query. No
        // toSharedResourceSource follows, unlike the type filters and the profile.
        AccountStatementTransactionsPageLoaderAdapter(
            ServiceResourceSource(get(), AccountStatementTransactionsPageSourceFetchLambda()::fetch, AccountStatementTransactionsPageSourceResponseHandler()::invoke)
                .onFailure { error, query -> AccountStatementTransactionsPageErrorLogger().logError(error, query) }
                .mapResource { resource, _ -> AccountStatementTransactionsPageMapper(get())(resource) },
        )
    }
    // Seven constructor arguments, each resolved by its parameter type; Koin throws at first
    // resolution if any of them has no definition in the loaded modules.
    single { StateDependencies(get(), get(), get(), get(), get(), get(), get()) }
    // The profile, shared: a failed mapping is logged as a failed load (ServiceStateFlowDefinition).
    single<ProfileDataSource> {
        // DataMappedResourceSource applies ProfileDataMapper to the raw source before onFailure is
        // attached, so the logger is chained after the mapping. The language reaches
        // ProfileDataLoader as language.value.
        ProfileDataSourceAdapter(
            DataMappedResourceSource(
                ServiceResourceSource(get(), { api, language, _: Unit -> ProfileDataLoader(api, language.value) }) { next, _, _: Unit ->
                    @Suppress("UNCHECKED_CAST")
                    next.proceed() as Resource<ProfileDataDto>
                },
                ProfileDataMapper(get()),
            )
                .onFailure { error, _ -> ProfileDataErrorLogger(error) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    // Registered only as ProfileRepository; a lookup for ProfileModelImpl itself finds no
    // definition.
    single<ProfileRepository> { ProfileModelImpl(get(), get()) }
    // The mailbox behind the inbox (InboxFactory).
    single<SuspendingLoader> { ResourceMappingModel(get(), get()) }
    // The third argument is looked up by name and must match the application scope qualifier that
    // AppModule declares.
    single { PopOverTicketModel(get(), get(), get(named("applicationCoroutineScope"))) }
    // The personal-data form: address matches by text or container id, an address by its match
    // id (checked against the app config's switch), the regions of a postal code, its view model.
    single<AddressSearchSource> {
        // Resolved once when this single is built, then shared by both mappings below.
        val failureReporter: FailureReporter = get()
        // The router gets two sources, the first queried with typed text and the second with a
        // match id. Both map every match with the same searchMatchMapper and report failures to
        // failureReporter.
        AddressSearchRouter(
            ServiceResourceSource(get(), { api, language, text: String -> AddressSearchTextQueryFetcher()(api, language, text) }) { next, _, _: String ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<List<AddressSearchMatchDto>>
            }.mapResource { resource, _ -> resource.mapToDomainListStrictWith(AddressSearchMatchMappers.searchMatchMapper, failureReporter) },
            ServiceResourceSource(get(), { api, language, id: AddressSearchMatchId -> AddressSearchMatchIdFetcher()(api, language, id) }) { next, _, _: AddressSearchMatchId ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<List<AddressSearchMatchDto>>
            }.mapResource { resource, _ -> resource.mapToDomainListStrictWith(AddressSearchMatchMappers.searchMatchMapper, failureReporter) },
        )
    }
    single<AddressSource> {
        // Built once per single and reused for every result this source maps.
        val mapper = AddressResourceMapper(get())
        // The match id goes to AddressSearchFunction as a string, together with the language's
        // value, and the function object is invoked at once. The mapped result is then cast back
        // to Resource<Address>.
        AddressSourceImpl(
            ServiceResourceSource(get(), { api, language, id: AddressSearchMatchId -> AddressSearchFunction(api, language.value, id.toString())() }) { next, _, _: AddressSearchMatchId ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<AddressDto>
            }.mapResource { resource, _ ->
                @Suppress("UNCHECKED_CAST")
                mapper.map(resource) as Resource<Address>
            },
        )
    }
    // Both repositories are registered under contract types only, and each of their arguments is
    // matched by type.
    single<StringKeyedStore> { AddressSearchRepository(get(), get(), get()) }
    single<LoginRequester> { RegionDataRepository(get(), get()) }
    // Six dependencies resolved by type; as a viewModel definition it yields one instance per
    // ViewModelStoreOwner, unlike the singles above.
    viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get()) }
    // The occupation picker (AppModuleFunction's occupationSearchDefinition).
    viewModel { OccupationSearchViewModel(get(), get(), get()) }
    // StorageModule's registrar: the last product tab, the active bonus and the debug figures.
    single<ItemHolder> { LastVisitedProductTabModelImpl() }
    // Any get<SuspendingFetcher>() in the container receives this ActiveBonusProvider.
    single<SuspendingFetcher> { ActiveBonusProvider(get(), get()) }
    // NetworkServiceFactory is passed as the definition itself, so Koin invokes it with the scope
    // and parameters instead of a lambda.
    single<DebugInfoProvider>(definition = NetworkServiceFactory)
    // The account screens' view models, in the arguments AppModuleFunction's definitions give them.
    viewModel { LoginViewModel(get(named("baseUrl")), get(), get(), get()) }
    viewModel { LogoutViewModel(get()) }
    // The named baseUrl sits in sixth position; each unnamed get() is resolved by the type of the
    // constructor parameter at its position, so the order must follow the constructor.
    viewModel { SettingsViewModel(get(), get(), get(), get(), get(), get(named("baseUrl")), get()) }
    viewModel { ProfileSmsVerificationViewModel(get(), get(), get()) }
    viewModel { PasswordChangeViewModel(get(), get(), get(), get()) }
    viewModel { BiometricAuthSettingsViewModel(get()) }
    viewModel { InboxViewModel(get(), get(), get(), get(), get(named("baseUrl")), get()) }
    viewModel { PopoverTicketViewModel(get()) }
    viewModel { RealityCheckViewModel(get()) }
    viewModel { RecentTransactionsViewModel(get(named("baseUrl")), get(), get()) }
    // androidContext() is the Context registered when Koin was started.
    viewModel { DebugSettingsViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { LanguageSelectionViewModel(get(), get(), get(), get()) }
    // The personal settings, loaded once and overlaid with what is saved.
    single<PersonalSettingsStore> { PersonalSettingsRepositoryImpl(get(named("applicationCoroutineScope")), get(), get(), get()) }
    viewModel { PersonalSettingsViewModel(get(), get(), get(), get(), get(named("baseUrl")), get()) }
    // Like the other account screens, this one gets the API base URL that ApiBaseUrlDefinition
    // resolves.
    viewModel { AccountStatementViewModel(get(), get(), get(named("baseUrl")), get(), get()) }
    // The reality check of the licence (OptionalServiceDefinitions(0)): the German one polls, the
    // Swedish one follows the interval the player set; other licences have none.
    single<SessionListener> {
        // AppSettings.current() is read only when SessionListener is first resolved, and the
        // chosen model then stays for the life of the container. Under Germany the Lugas model
        // gets two arguments; under Sweden the other model also gets a third.
        when (AppSettings.current()) {
            AppSettings.Germany -> LugasRealityCheckModelImpl(get(), get(named("applicationCoroutineScope")))
            AppSettings.Sweden -> RealityCheckModelImpl(get(), get(named("applicationCoroutineScope")), get())
            else -> NoOpSessionListener()
        }
    }
}
