/*
 * Acts as one callable whose branch is fixed by the arity given at construction. With arity 0 it
 * takes a Koin Module and binds thirty-four contract types to definition objects, so it must run
 * on the module before any of those types is resolved. With arity 1 it turns a KeyValuePair into a
 * "key=value" string, and any other arity returns Unit.
 */
package app.di

import app.analytics.ActivityLifecycleManager
import app.auth.DeeplinkResolver
import app.betslip.BetSlipManager
import app.contract.LoginRequester
import app.contract.LanguageSelection
import app.contract.ItemHolder
import app.contract.Fetcher
import app.contract.PaymentGateway
import app.contract.ProfileRepository
import app.contract.Repository
import app.contract.ResourceProvider
import app.contract.CoreService
import app.contract.SessionListener
import app.contract.SessionModel
import app.contract.SessionRepository
import app.contract.SettingsStore
import app.contract.SportLoader
import app.contract.StringKeyedStore
import app.contract.SuspendingFetcher
import app.contract.SuspendingLoader
import app.contract.TokenProvider
import app.contract.UserCredentialsStore
import app.contract.LeagueBoostsStateFactory
import app.foryou.ForYouManagerFactory
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.state.LiveEventsListManagerFactory
import app.mapping2.FailureReporter
import app.models.DebugInfoProvider
import app.models.LoadingStateHolder
import app.models.PopOverTicketModel
import app.state.ListStateHolder
import app.state.PersonalSettingsStore
import app.state.SelectionStateHolder
import app.threading.KeyValuePair
import app.quickbet.QuickBetManager
import org.koin.core.module.Module

/**
 * Arity is never changed after construction, so every call on one instance runs the same branch.
 */
class ModuleRegistrar(val arity: Int) : (Any?) -> Any? {
    // The selector decides which of the function bodies below runs.
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            // A non-Module argument fails here with a ClassCastException before anything is
            // registered.
            val m = p1 as Module

            // Each single binding builds its instance on first request and then shares it; since
            // every contract type is bound only once, the order of these calls does not change
            // which definition a request gets.
            m.single<FailureReporter>(definition = CrashReporterFactory())

            m.single<SettingsStore>(definition = LugasRealityCheckModelImpl())

            m.single<UserCredentialsStore>(definition = SignalRLiveUpdatesReceivingBehavior(0))

            m.single<SessionRepository>(definition = PricingDefinition(0))

            m.single<SessionModel>(definition = AccountDefinition())

            m.single<ItemHolder>(definition = StatelessFactory())

            m.single<SuspendingFetcher>(definition = LeagueIdMapper())

            m.single<Fetcher>(definition = NavStateSaverFactory(0))

            m.single<SessionListener>(definition = OptionalServiceDefinitions(0))

            m.single<PopOverTicketModel>(definition = CountryCallback(0))

            m.single<SelectionStateHolder>(definition = RepositoryDefinition())

            m.single<SuspendingLoader>(definition = EventDispatcherDefinition())

            m.single<ResourceProvider>(definition = ApplicationContextDefinition())

            m.single<LanguageSelection>(definition = ConnectionDefinition())

            m.single<DeeplinkResolver>(definition = ApiServiceFactory2())

            m.single<TokenProvider>(definition = InteractorFactory())

            m.single<LoginRequester>(definition = PairInteractorFactory())

            m.single<ProfileRepository>(definition = ServiceDefinitionFactory())

            m.single<BetSlipManager>(definition = RepositoryDefinitionFactory())

            m.single<QuickBetManager>(definition = ApplicationScopeDefinition())

            m.single<ListStateHolder>(definition = ListStateHolderDefinition())

            m.single<CoreService>(definition = CoreServiceDefinition())

            m.single<ActivityLifecycleManager>(definition = ActivityLifecycleManagerDefinition())

            m.single<PersonalSettingsStore>(definition = ApplicationScopeFactory())

            // Requests for StringKeyedStore get whatever ComposedServiceFactory builds, and its
            // own three dependencies are resolved from the same scope at that moment.
            m.single<StringKeyedStore>(definition = ComposedServiceFactory())

            m.single<DebugInfoProvider>(definition = NetworkServiceFactory())

            m.single<Repository>(definition = ProfileModel())

            m.single<LiveUpdatesProvider>(definition = LiveEventsPresenterDefinition())

            // The only definition that builds a new instance on every request.
            m.factory<LiveEventsListManagerFactory>(definition = NotificationUseCaseDefinition())

            // From here to the end the bindings are shared singles again.
            m.single<ForYouManagerFactory>(definition = HubInvoker())

            m.single<PaymentGateway>(definition = LanguageInfoMapperImpl(0))

            m.single<LoadingStateHolder>(definition = ResultListTypeToken(0))

            m.single<SportLoader>(definition = SportLoaderDefinition())

            m.single<LeagueBoostsStateFactory>(definition = LeagueBoostsStateDefinition(0))

            // The registration branch yields Unit, so callers get no value back from it.
            Unit
        }
        1 -> {
            // The pair is split into its first and second components, so "lang" and 3 give
            // "lang=3", and a null part prints as "null".
            val (k, v) = p1 as KeyValuePair<*, *>
            "$k=$v"
        }
        else -> {
            // Any arity other than 0 or 1 lands here and ignores p1.
            Unit
        }
    }
}
