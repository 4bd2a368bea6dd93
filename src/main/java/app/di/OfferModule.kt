package app.di

import app.api.ErrorMapper
import app.api.ResourceErrorMapper
import app.contract.Repository
import app.contract.SportLoader
import app.contract.TokenProvider
import app.coroutines.CoroutineErrorHandler
import app.eventlist.BetEventHandler
import app.eventlist.BetToggleHandler
import app.eventlist.BetToggleHandlerImpl
import app.liveupdates.LiveUpdatesProvider
import app.liveupdates.state.LiveEventsListManagerFactory
import app.liveupdates3.SubscriptionManager
import app.models.CountryModelImpl
import app.models.SearchModelImpl
import app.models.TopLeaguesModelImpl
import app.resource.shared.toSharedResourceSource
import app.resourcesource.ServiceResourceSource
import app.resourcesource.mapResource
import app.resourcesource.onFailure
import app.session2.SessionDependencies
import app.sources.HotBetFetchLambda
import app.sources.HotBetMapResource
import app.sources.HotBetOnFailure
import app.sources.HotBetQuery
import app.sources.HotBetSourceAdapter
import app.sources.EventSource
import app.sources.BannerSource
import app.sources.ForYouBannerErrorLogger
import app.sources.ForYouBannerLoader
import app.sources.ForYouBannerMapper
import app.sources.ForYouRecommendedEventsErrorLogger
import app.sources.ForYouRecommendedEventsFetch
import app.sources.ForYouRecommendedEventsMapper
import app.sources.ForYouRecommendedEventsSource
import app.sources.ForYouSkeletonQuery
import app.sources.ForYouSkeletonQueryAdapter
import app.sources.ForYouSkeletonSourceErrorLogger
import app.sources.ForYouSkeletonSourceFetchLambda
import app.sources.ForYouSkeletonSourceMapper
import app.foryou.ForYouManagerFactory
import app.foryou.ForYouManagerFactoryImpl
import app.foryou4.ForYouFeed
import app.mapping2.FailureReporter
import com.belmenix.app.entities.dto.ForYouContentDto
import com.belmenix.app.entities.dto.ForYouMediaDto
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto
import com.belmenix.app.viewmodels.ForYouViewModel
import app.sources.PreMatchDetailsFetcher
import app.sources.PreMatchDetailsLoader
import app.sources.PreMatchDetailsOnFailure
import app.nav.action.DefaultNavActionMapper
import app.nav.action.NavActionMapper
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import app.util.scopeWithParentJob
import app.viewmodels.BestsellerLoader
import app.viewmodels.BetsViewModel
import app.viewmodels.CountryViewModel
import app.viewmodels.HomeViewModel
import app.viewmodels.LeagueMatchesViewModel
import app.viewmodels.LiveBetViewModel
import app.viewmodels.SearchViewModel
import app.viewmodels.TopLeaguesViewModel
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.HotBetDto
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.viewModel
import app.contract.LeagueBoostsStateFactory
import app.models.LeaguesModelImpl
import app.viewmodels.MultiLeagueViewModel
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams
import kotlinx.collections.immutable.ImmutableSet
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The sports offer's models and sources, as StorageModule's registrar and the app's definitions
 * name them: the live updates over the hub (SubscriptionManagerDefinition), the live lists'
 * factory (NotificationUseCaseDefinition), top leagues (SportLoaderDefinition), search
 * (InteractorFactory) and the hot bets (FlowStateDefinition); the event lists' click and bet
 * toggle factories (MultiDefinition(0), DispatchDefinitionFactory(0)) and the offer screens' view
 * models as AppModuleFunction(0) declares them. The For You page: its skeleton (ScopedPipelineFactory's
 * chain, shared on the application's scope), recommended events and media areas, assembled by one
 * ForYouFeed behind the content managers' factory, and its view model.
 */
val OfferModule = module {
    single<LiveUpdatesProvider> {
        val applicationScope = get<CoroutineScope>(named("applicationCoroutineScope"))
        SubscriptionManager(
            SessionDependencies(
                cultureModel = get(),
                userCountryModel = get(),
                coroutineScope = applicationScope.scopeWithParentJob(CoroutineErrorHandler()),
                hubUrl = SignalrUrlDefinition().invoke(this, it),
                entityMappingFailureReporter = get(),
            )
        )
    }
    factory { LiveEventsListManagerFactory(get()) }
    single<SportLoader> { TopLeaguesModelImpl(get()) }
    single<TokenProvider> { SearchModelImpl(get(), get()) }
    // Fetch, map, log failures, then share on the application's scope.
    single<HotBetQuery> {
        HotBetSourceAdapter(
            ServiceResourceSource(get(), HotBetFetchLambda()::invoke) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<HotBetDto>
            }
                .mapResource { resource, _ -> HotBetMapResource(get())(resource) }
                .onFailure { error, _ -> HotBetOnFailure()(error) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    single<Repository> { CountryModelImpl(get(), get(), get()) }
    // The pre-match details by status (started, gone, valid), failures logged. Uncached: the cache
    // layer that EventIdFetcherAdapter wraps (app/cache) is not in the build yet.
    single<EventSource> {
        val source = ServiceResourceSource(get(), PreMatchDetailsFetcher()::invoke, PreMatchDetailsLoader(get())::invoke)
            .onFailure { error, _ -> PreMatchDetailsOnFailure()(error) }
        object : EventSource {
            override suspend fun get(query: EventId) = source.get(query)
        }
    }
    single<ErrorMapper> { ResourceErrorMapper(get()) }
    single<NavActionMapper> { DefaultNavActionMapper(get(named("baseUrl"))) }
    single<BetToggleHandler.BetToggleHandlerFactory> {
        BetToggleHandlerImpl.BetToggleFactory({ get() }, { get() }, { get() })
    }
    single { BetEventHandler.Factory({ get() }, get(), { get() }, { get() }, { get() }) }
    // ScreenViewModelDefinition
    viewModel {
        HomeViewModel(
            get(), get(), get(), get(), get(), get(), get(named("signalrBaseUrl")), get(), get(), get(),
            get(named("appVersionInfo")), get(), get(), get(), get(named("baseUrl")), get(), get(),
        )
    }
    // ViewModelDefinition2: all nine by type
    viewModel { BetsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // ScreenDefinitionFactory(0)
    viewModel { LiveBetViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // TodayBetEventLabel(0): the query holder first
    viewModel { (queryHolder: SearchViewModel.SearchQueryHolder) -> SearchViewModel(queryHolder, get(), get(), get(), get(named("baseUrl"))) }
    // PreferenceViewModelFactory
    viewModel { BestsellerLoader(get(), get(), get(), get(), get(), get(), get()) }
    // ViewModelAndSaverDefinitions(0): the top link id, then the title, from the route's screen params
    viewModel { (params: TopLeagueScreenParams) -> TopLeaguesViewModel(params.topLinkId.toInt(), params.name, get(), get(), get(), get(), get(), get(), get()) }
    // ViewModelDefinitionFactory(0): the country's top link id, then the title
    viewModel { (countryId: Int, title: String) -> CountryViewModel(countryId, title, get(), get(), get(), get(), get(), get(), get()) }
    viewModel { (param: PreMatchDetailsParam) ->
        PreMatchDetailsViewModel(param.eventId.toInt(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    viewModel { (leagueId: Int) -> LeagueMatchesViewModel(leagueId, get(), get(), get(), get(), get(), get(), get()) }
    // The several-leagues screen's leagues with their odds boosts, a LeaguesModelImpl on the application's scope for
    // the ids asked (the per-ids cache, LeagueModelCache, is not in the build).
    single<LeagueBoostsStateFactory> {
        object : LeagueBoostsStateFactory {
            override fun create(source: ImmutableSet<LeagueId>) = LeaguesModelImpl(get(named("applicationCoroutineScope")), get(), source, get())
        }
    }
    // Fetch, log failures, map, then share on the application's scope. Uncached: the session cache
    // (app/resource/cached over app/cache) is not in the build yet.
    single<ForYouSkeletonQuery> {
        val failureReporter = get<FailureReporter>()
        ForYouSkeletonQueryAdapter(
            ServiceResourceSource(get(), ForYouSkeletonSourceFetchLambda()::fetch) { next, _, _: Unit ->
                @Suppress("UNCHECKED_CAST")
                next.proceed() as Resource<ForYouContentDto>
            }
                .onFailure { error, _ -> ForYouSkeletonSourceErrorLogger().logError(error) }
                .mapResource { resource, _ -> ForYouSkeletonSourceMapper(failureReporter)(resource) }
                .toSharedResourceSource(get(named("applicationCoroutineScope"))),
        )
    }
    single<ForYouRecommendedEventsSource> {
        val failureReporter = get<FailureReporter>()
        val source = ServiceResourceSource(get(), { api, language, _: Unit -> ForYouRecommendedEventsFetch(api, language.value)() }) { next, _, _: Unit ->
            @Suppress("UNCHECKED_CAST")
            next.proceed() as Resource<ForYouRecommendedEventsDto>
        }
            .onFailure { error, _ -> ForYouRecommendedEventsErrorLogger(error).logError() }
            .mapResource { resource, _ -> ForYouRecommendedEventsMapper(failureReporter).map(resource) }
        object : ForYouRecommendedEventsSource {
            override suspend fun get(query: Unit) = source.get(query)
        }
    }
    // A media area's banner by its area ID.
    single<BannerSource> {
        val failureReporter = get<FailureReporter>()
        val source = ServiceResourceSource(get(), { api, _, areaId: Int -> ForYouBannerLoader(api, areaId) }) { next, _, _: Int ->
            @Suppress("UNCHECKED_CAST")
            next.proceed() as Resource<ForYouMediaDto>
        }
            .onFailure { error, areaId -> ForYouBannerErrorLogger(error, areaId) }
            .mapResource { resource, _ -> ForYouBannerMapper(resource, failureReporter) }
        object : BannerSource {
            override suspend fun get(query: Int) = source.get(query)
        }
    }
    single<ForYouManagerFactory> {
        ForYouManagerFactoryImpl(
            ForYouFeed(get(), get(), get(), get(), get(named("applicationCoroutineScope"))),
            get(),
        )
    }
    viewModel {
        ForYouViewModel(
            get(), get(), get(), get(), get(named("baseUrl")), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    viewModel { (params: MultiLeagueScreenParams) -> MultiLeagueViewModel(params.leagueIds, get(), get(), get(), get(), get(), get()) }
}
