// Koin's registration internals (root scope qualifier, primary type indexing) are used directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di

import app.accountstatement.StateDependencies
import app.eventlist.BetEventHandler
import app.eventlist.BetToggleHandler
import app.nav.action.NavActionMapper
import app.nav.routes.NavRoute
import app.ui.FloatPair
import app.viewmodels.AccountStatementViewModel
import app.viewmodels.BestsellerLoader
import app.viewmodels.BetDetailViewModel
import app.viewmodels.BetSlipViewModel
import app.viewmodels.BetsOverviewViewModel
import app.viewmodels.BetsSessionViewModel
import app.viewmodels.BetsViewModel
import app.viewmodels.BiometricAuthSettingsViewModel
import app.viewmodels.CountryViewModel
import app.viewmodels.DebugSettingsViewModel
import app.viewmodels.HomeViewModel
import app.viewmodels.InboxViewModel
import app.viewmodels.LanguageSelectionViewModel
import app.viewmodels.LeagueEventsLoader
import app.viewmodels.LiveBetViewModel
import app.viewmodels.LoginViewModel
import app.viewmodels.LogoutViewModel
import app.viewmodels.MainScreenViewModel
import app.viewmodels.MultiLeagueViewModel
import app.viewmodels.OccupationSearchViewModel
import app.viewmodels.PasswordChangeViewModel
import app.viewmodels.PersonalSettingsViewModel
import app.viewmodels.PopoverTicketViewModel
import app.viewmodels.ProfileSmsVerificationViewModel
import app.viewmodels.ProfileViewModel
import app.viewmodels.RealityCheckViewModel
import app.viewmodels.RecentTransactionsViewModel
import app.viewmodels.SearchViewModel
import app.viewmodels.SettingsViewModel
import app.viewmodels.SlotsViewModel
import app.viewmodels.SplashViewModel
import app.viewmodels.TopLeaguesViewModel
import app.viewmodels.WebViewModel
import com.belmenix.app.viewmodels.ForYouViewModel
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Acts as a single function object whose `kind` picks one of three unrelated jobs when it is
 * invoked with one argument: kind 0 fills a Koin module with the app's bean definitions, kind 1
 * turns a route-to-condition map entry into the route or null, and any other kind rebuilds a
 * `FloatPair` from a list of floats. The only state is the immutable `kind`, fixed at
 * construction, so one instance always performs the same job. Each branch casts its argument
 * unchecked, so the caller must pass the type that branch expects or the cast fails at run time.
 */
class AppModuleFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * The `when` has no check on `kind` beyond 0 and 1, so a kind of 2, -1 or any other value
     * lands in the float-pair branch; every branch returns its result as `Any?`.
     */
    override fun invoke(p1: Any?): Any? = when(kind) {
        // Declares the app's singletons and view model factories in the Koin module
        0 -> {
            // A non-Module argument throws ClassCastException here, before any definition is
            // registered, so the module is never left half-filled by a bad call.
            val module = p1 as Module
            // Every bean below uses the root scope qualifier, so each one resolves from Koin's
            // root scope rather than from a custom scope.
            val rootQualifier = ScopeRegistry.rootScopeQualifier
            // Singleton beans are paired with `SingleInstanceFactory` and factory beans with
            // `FactoryInstanceFactory`; the kind stored in a `BeanDefinition` and the instance
            // factory wrapping it should agree for each entry.
            val singleton = Kind.Singleton
            val factory = Kind.Factory
            // Each definition object is handed to `BeanDefinition` as the definition Koin calls to
            // build the instance; the integer passed to it is a constructor argument of that
            // class.
            val navActionMapperDefinition = ServiceFactory(0)
            // Arguments are, in order: scope qualifier, primary type, a null qualifier so the bean
            // is unnamed, the definition, the kind, and an empty list of secondary types, so it
            // resolves only under `NavActionMapper` itself; the star projections mean it is keyed
            // by the raw class regardless of type arguments.
            val navActionMapperBean = BeanDefinition<NavActionMapper<*, *>>(rootQualifier, NavActionMapper::class, null, navActionMapperDefinition, singleton, emptyList())
            // `indexPrimaryType` keys the instance factory by primary type, qualifier and scope; a
            // singleton factory builds the instance once and then returns that same instance on
            // every later resolution.
            module.indexPrimaryType(SingleInstanceFactory(navActionMapperBean))

            // Registered as a singleton, so every consumer asking for
            // `BetToggleHandler.BetToggleHandlerFactory` shares one instance.
            val betToggleHandlerDefinition = DispatchDefinitionFactory(0)
            val betToggleHandlerBean = BeanDefinition<BetToggleHandler.BetToggleHandlerFactory>(rootQualifier, BetToggleHandler.BetToggleHandlerFactory::class, null, betToggleHandlerDefinition, singleton, emptyList())
            module.indexPrimaryType(SingleInstanceFactory(betToggleHandlerBean))

            // Also a singleton; it is resolved through the nested `BetEventHandler.Factory` type,
            // not through `BetEventHandler`.
            val betEventHandlerDefinition = MultiDefinition(0)
            val betEventHandlerBean = BeanDefinition<BetEventHandler.Factory>(rootQualifier, BetEventHandler.Factory::class, null, betEventHandlerDefinition, singleton, emptyList())
            module.indexPrimaryType(SingleInstanceFactory(betEventHandlerBean))

            // From here on most entries are factories: `FactoryInstanceFactory` runs the
            // definition again on each resolution, so every request gets a new instance.
            val splashDefinition = ViewModelAndStateSaverFactory(0)
            // The bean is typed by the class literal given here, so a lookup must ask for exactly
            // `SplashViewModel`, since no secondary types are listed.
            val splashBean = BeanDefinition<SplashViewModel>(rootQualifier, SplashViewModel::class, null, splashDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(splashBean))

            val mainScreenDefinition = ViewModelAndSaverFactories(0)
            val mainScreenBean = BeanDefinition<MainScreenViewModel>(rootQualifier, MainScreenViewModel::class, null, mainScreenDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(mainScreenBean))

            val loginDefinition = ViewModelDefinitionFactory2(0)
            val loginBean = BeanDefinition<LoginViewModel>(rootQualifier, LoginViewModel::class, null, loginDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(loginBean))

            val homeDefinition = ScreenViewModelDefinition()
            val homeBean = BeanDefinition<HomeViewModel>(rootQualifier, HomeViewModel::class, null, homeDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(homeBean))

            val liveBetDefinition = ScreenDefinitionFactory(0)
            val liveBetBean = BeanDefinition<LiveBetViewModel>(rootQualifier, LiveBetViewModel::class, null, liveBetDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(liveBetBean))

            val languageSelectionDefinition = LanguageSelectionFactory()
            val languageSelectionBean = BeanDefinition<LanguageSelectionViewModel>(rootQualifier, LanguageSelectionViewModel::class, null, languageSelectionDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(languageSelectionBean))

            val betSlipDefinition = BetSlipFactory(0)
            val betSlipBean = BeanDefinition<BetSlipViewModel>(rootQualifier, BetSlipViewModel::class, null, betSlipDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(betSlipBean))

            val settingsDefinition = ComposeBetIconDefinition(0)
            val settingsBean = BeanDefinition<SettingsViewModel>(rootQualifier, SettingsViewModel::class, null, settingsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(settingsBean))

            val betsOverviewDefinition = BetsOverviewFactory(0)
            val betsOverviewBean = BeanDefinition<BetsOverviewViewModel>(rootQualifier, BetsOverviewViewModel::class, null, betsOverviewDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(betsOverviewBean))

            // This is the one singleton among the view-model factories, so one `StateDependencies`
            // instance is shared by every object that resolves it; nothing here marks it to be
            // created at start, so it is built on first resolution.
            val stateDependenciesDefinition = UseCaseDefinition()
            val stateDependenciesBean = BeanDefinition<StateDependencies>(rootQualifier, StateDependencies::class, null, stateDependenciesDefinition, singleton, emptyList())
            module.indexPrimaryType(SingleInstanceFactory(stateDependenciesBean))

            // Factory for `AccountStatementViewModel`; any dependency it takes on
            // `StateDependencies` would receive the shared singleton registered just above.
            val accountStatementDefinition = LiveOddsViewModelFunction(0)
            val accountStatementBean = BeanDefinition<AccountStatementViewModel>(rootQualifier, AccountStatementViewModel::class, null, accountStatementDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(accountStatementBean))

            val searchDefinition = TodayBetEventLabel(0)
            val searchBean = BeanDefinition<SearchViewModel>(rootQualifier, SearchViewModel::class, null, searchDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(searchBean))

            // `BestsellerLoader` and `LeagueEventsLoader` below are registered as factories in the
            // same way as the view models, so each resolution yields a fresh loader.
            val bestsellerDefinition = PreferenceViewModelFactory()
            val bestsellerBean = BeanDefinition<BestsellerLoader>(rootQualifier, BestsellerLoader::class, null, bestsellerDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(bestsellerBean))

            val leagueEventsDefinition = LeagueViewModelDefinition(0)
            val leagueEventsBean = BeanDefinition<LeagueEventsLoader>(rootQualifier, LeagueEventsLoader::class, null, leagueEventsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(leagueEventsBean))

            val multiLeagueDefinition = DestructuredViewModelDefinition()
            val multiLeagueBean = BeanDefinition<MultiLeagueViewModel>(rootQualifier, MultiLeagueViewModel::class, null, multiLeagueDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(multiLeagueBean))

            val topLeaguesDefinition = ViewModelAndSaverDefinitions(0)
            val topLeaguesBean = BeanDefinition<TopLeaguesViewModel>(rootQualifier, TopLeaguesViewModel::class, null, topLeaguesDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(topLeaguesBean))

            val countryDefinition = ViewModelDefinitionFactory(0)
            val countryBean = BeanDefinition<CountryViewModel>(rootQualifier, CountryViewModel::class, null, countryDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(countryBean))

            val betsDefinition = ViewModelDefinition2()
            val betsBean = BeanDefinition<BetsViewModel>(rootQualifier, BetsViewModel::class, null, betsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(betsBean))

            val inboxDefinition = InboxFactory(0)
            val inboxBean = BeanDefinition<InboxViewModel>(rootQualifier, InboxViewModel::class, null, inboxDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(inboxBean))

            val debugSettingsDefinition = DebugSettingsFactory(0)
            val debugSettingsBean = BeanDefinition<DebugSettingsViewModel>(rootQualifier, DebugSettingsViewModel::class, null, debugSettingsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(debugSettingsBean))

            val passwordChangeDefinition = PasswordChangeFactory()
            val passwordChangeBean = BeanDefinition<PasswordChangeViewModel>(rootQualifier, PasswordChangeViewModel::class, null, passwordChangeDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(passwordChangeBean))

            val biometricAuthSettingsDefinition = ModuleLambda(0)
            val biometricAuthSettingsBean = BeanDefinition<BiometricAuthSettingsViewModel>(rootQualifier, BiometricAuthSettingsViewModel::class, null, biometricAuthSettingsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(biometricAuthSettingsBean))

            val profileDefinition = ViewModelLambda(0)
            val profileBean = BeanDefinition<ProfileViewModel>(rootQualifier, ProfileViewModel::class, null, profileDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(profileBean))

            val profileSmsVerificationDefinition = ViewModelFactory2()
            val profileSmsVerificationBean = BeanDefinition<ProfileSmsVerificationViewModel>(rootQualifier, ProfileSmsVerificationViewModel::class, null, profileSmsVerificationDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(profileSmsVerificationBean))

            val webDefinition = WebScreenViewModelFactory()
            val webBean = BeanDefinition<WebViewModel>(rootQualifier, WebViewModel::class, null, webDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(webBean))

            val slotsDefinition = ConfigViewModelDefinition2(0)
            val slotsBean = BeanDefinition<SlotsViewModel>(rootQualifier, SlotsViewModel::class, null, slotsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(slotsBean))

            val recentTransactionsDefinition = SessionViewModelDefinition()
            val recentTransactionsBean = BeanDefinition<RecentTransactionsViewModel>(rootQualifier, RecentTransactionsViewModel::class, null, recentTransactionsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(recentTransactionsBean))

            val realityCheckDefinition = ConfigPresenterDefinition()
            val realityCheckBean = BeanDefinition<RealityCheckViewModel>(rootQualifier, RealityCheckViewModel::class, null, realityCheckDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(realityCheckBean))

            val popoverTicketDefinition = IsNotTrueFilter(0)
            val popoverTicketBean = BeanDefinition<PopoverTicketViewModel>(rootQualifier, PopoverTicketViewModel::class, null, popoverTicketDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(popoverTicketBean))

            val betsSessionDefinition = StateSelectorFunction(0)
            val betsSessionBean = BeanDefinition<BetsSessionViewModel>(rootQualifier, BetsSessionViewModel::class, null, betsSessionDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(betsSessionBean))

            val logoutDefinition = ViewModelDefinition()
            val logoutBean = BeanDefinition<LogoutViewModel>(rootQualifier, LogoutViewModel::class, null, logoutDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(logoutBean))

            val personalSettingsDefinition = ConfigViewModelDefinition()
            val personalSettingsBean = BeanDefinition<PersonalSettingsViewModel>(rootQualifier, PersonalSettingsViewModel::class, null, personalSettingsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(personalSettingsBean))

            val betDetailDefinition = BetDetailDefinition(0)
            val betDetailBean = BeanDefinition<BetDetailViewModel>(rootQualifier, BetDetailViewModel::class, null, betDetailDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(betDetailBean))

            // This type and `PreMatchDetailsViewModel` come from a different package than the
            // other view models, but they are registered in the same root scope with the same
            // pattern.
            val forYouDefinition = ForYouViewModelFactory(0)
            val forYouBean = BeanDefinition<ForYouViewModel>(rootQualifier, ForYouViewModel::class, null, forYouDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(forYouBean))

            val occupationSearchDefinition = ViewModelFactory()
            val occupationSearchBean = BeanDefinition<OccupationSearchViewModel>(rootQualifier, OccupationSearchViewModel::class, null, occupationSearchDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(occupationSearchBean))

            val preMatchDetailsDefinition = EventViewModelFactory(0)
            val preMatchDetailsBean = BeanDefinition<PreMatchDetailsViewModel>(rootQualifier, PreMatchDetailsViewModel::class, null, preMatchDetailsDefinition, factory, emptyList())
            module.indexPrimaryType(FactoryInstanceFactory(preMatchDetailsBean))
            // Returning `Unit` makes this branch act as a module declaration block whose only
            // effect is the registrations made above.
            Unit
        }
        // Keeps the route only when its condition currently holds
        1 -> {
            // Destructuring uses the entry's `component1` and `component2`; the generic cast is
            // unchecked, so a wrong key or value type only fails when `condition` is called or
            // `route` is used.
            val (route, condition) = p1 as Map.Entry<NavRoute, Function0<Boolean>>
            // The condition is evaluated on every call, so the same entry can give the route at
            // one moment and null at the next; for example, an entry whose condition returns false
            // yields null, and null marks the route as excluded.
            if (condition()) route else null
        }
        // Restores the pair from a saved list of two floats
        else -> {
            // The cast is unchecked, so it only confirms the argument is a List; a list holding
            // non-float elements fails at the `get` calls below.
            val values = p1 as List<Float>
            // A list with fewer than two elements throws IndexOutOfBoundsException at the first or
            // second `get`, and elements after index 1 are ignored.
            val first = values.get(0)
            val second = values.get(1)
            // Index 0 becomes the first value and index 1 the second, so [12.5f, 3.0f] becomes
            // FloatPair(12.5f, 3.0f); the list must have been saved in that same order.
            FloatPair(first, second)
        }
    }
}
