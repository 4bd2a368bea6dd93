/*
 * HomeViewModel runs the home screen. It builds a HomeStateManager on viewModelScope, exposes that
 * store's uiState, and turns each incoming ViewEvent into one of four things: a navigation
 * command, a scroll-state update, a live-updates call, or a reload. Every navigation command goes
 * through homeStore.updateSideEffectCommand and stays in state until the UI sends
 * SideEffectTriggeredEvent, which sets it back to null. That makes each command one-shot.
 * Event-list events go to a BetEventHandler that posts to the same command slot. The nested data
 * classes form the immutable state tree that the store publishes.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.compose.errors.UnhandledComposeViewEventException
import app.compose.ui.GreeceHcgFooter
import app.contract.LanguageSelection
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.TrackingModel
import app.debug2.EnvironmentType
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.events.EventConsumer
import app.events.HyperlinkEvent
import app.events.SelectionAction
import app.events.SideEffectTriggeredEvent
import app.events.SportAction
import app.events.TopLinksAction
import app.events.UpdateFooterScrollPositionEvent
import app.events.UpdateScrollPositionEvent
import app.events.ViewEvent
import app.herobanner.HeroBannerData
import app.hotbet.HotBetData
import app.home.async.ClearBetSlipContinuation
import app.home.async.HomeStateManager
import app.home.async.EventLookup
import app.liveupdates.state.LiveEventsListManagerFactory
import app.mapping2.FailureReporter
import app.nav.routes.BetToggleSource
import app.nav.routes.BetToggleSource.PageOriginType
import app.nav.routes.NavRoutes
import app.oddsboost.OddsBoostUiModel
import app.sources.AppConfigQuery
import app.sources.HotBetQuery
import app.state.SelectionStateHolder
import okhttp3.HttpUrl
import app.util.resolveUrl
import app.util.toUri
import app.bets.BetContext
import com.belmenix.app.entities.domain.BannerType
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.TrustItem
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import com.belmenix.app.nav.params.concrete.CountryScreenParams
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.scrollstate.NavigationEvent as Command
import event.navigation.EventDetailNavigation
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.net.Uri
import app.webcookie.AppLogger
import app.quickbet.QuickBetContainer
import app.quickbet.QuickBetManager

/**
 * Most constructor arguments go straight into HomeStateManager. Only serviceInteractor, baseUrl
 * and trackingModel are kept as properties, because accept uses them directly when building
 * commands and tracking clicks.
 */
class HomeViewModel(
    sessionModel: SessionModel,
    appConfigSource: AppConfigQuery,
    private val serviceInteractor: ServiceInteractor,
    quickBetManager: QuickBetManager,
    betSlipManager: BetSlipManager,
    freebetRepository: SelectionStateHolder,
    signalRBaseUrl: HttpUrl,
    liveEventsListManagerFactory: LiveEventsListManagerFactory,
    hotBetSource: HotBetQuery,
    cultureModel: LanguageSelection,
    appVersion: String,
    apiErrorMapper: UiErrorMapper,
    resourceModel: ResourceProvider,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    private val baseUrl: HttpUrl,
    private val trackingModel: TrackingModel,
    entityMappingFailureReporter: FailureReporter,
) : EventConsumer, ViewModel() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order. So when this block
     * runs, homeStore and eventListUiEventHandler are still unassigned, and HomeCloseable receives
     * a ViewModel whose store does not exist yet.
     */
    init {
        // addCloseable ties the HomeCloseable to this ViewModel's lifetime, so it is closed when
        // the ViewModel is cleared.
        addCloseable(HomeCloseable(this))
    }

    /**
     * The store owns all screen state. Its coroutineScope is viewModelScope, so any work it
     * launches is cancelled when the ViewModel is cleared.
     */
    val homeStore: HomeStateManager = HomeStateManager(
        sessionModel = sessionModel,
        appConfigSource = appConfigSource,
        serviceInteractor = serviceInteractor,
        betSlipManager = betSlipManager,
        freebetRepository = freebetRepository,
        liveEventsListManagerFactory = liveEventsListManagerFactory,
        signalRBaseUrl = signalRBaseUrl,
        resourceModel = resourceModel,
        quickBetManager = quickBetManager,
        hotBetSource = hotBetSource,
        cultureModel = cultureModel,
        baseUrl = baseUrl,
        appVersion = appVersion,
        apiErrorMapper = apiErrorMapper,
        coroutineScope = this.viewModelScope,
        entityMappingFailureReporter,
    )

    @Volatile
    private var isRefreshing = false


    /**
     * This must be declared after homeStore. The bound reference
     * homeStore::updateSideEffectCommand reads homeStore at construction time, and declaring it
     * earlier would find the store unassigned. Routing the handler's side effects through the
     * store means its navigation follows the same one-shot clearing as every other command.
     */
    private val eventListUiEventHandler: BetEventHandler = eventListUiEventHandlerFactory.createQuickBet(
        betToggleSource = BetToggleSource.Home,
        quickBetSource = BetContext.Home,
        getEventById = EventLookup(this),
        sendSideEffect = homeStore::updateSideEffectCommand
    )

    /**
     * This is the same flow instance the store publishes, so UI collectors see every store update
     * directly.
     */
    val uiState: StateFlow<HomeViewState> = homeStore.uiState

    /**
     * Dispatches by event type. Any event without a branch reaches the final else and throws
     * UnhandledComposeViewEventException, so every new event type sent to this consumer needs its
     * own case here.
     */
    override fun accept(event: ViewEvent) {
        when (event) {
            is TopLinksAction.OnScreenPause -> {
                isRefreshing = false
                // Live updates stop while the screen is paused and restart only through the reload
                // launched on the next resume.
                homeStore.liveEventsListManager.stopLiveUpdates()
            }

            is TopLinksAction.OnScreenResume -> {
                isRefreshing = true
                // Each resume launches a new reload coroutine in viewModelScope. Two quick resumes
                // therefore start two reloads.
                viewModelScope.launch { ReloadHomeCoroutine(this@HomeViewModel).invoke() }
            }

            is TopLinksAction.NavigateToBannerDetails -> {
                // Image banners open their deeplink when one exists. Otherwise they open the
                // target URL in the in-app web screen with a PROMOTION suffix. Every other banner
                // type is treated as an event banner.
                val navEvent: Command = when (event.heroBannerElementData.type) {
                    BannerType.Image -> {
                        val deeplinkRoute = event.heroBannerElementData.deeplinkRoute
                        if (deeplinkRoute != null) {
                            Command.UriNavigationEvent(deeplinkRoute)
                        } else {
                            val webScreenParam = EventDetailNavigation.createWebScreenParam(
                                url = baseUrl.resolveUrl(event.heroBannerElementData.targetUrl),
                                isExternal = false,
                                screenNameSuffix = PageOriginType.PROMOTION
                            )
                            Command.RouteNavigationEvent(NavRoutes.WebRoute, webScreenParam)
                        }
                    }

                    else -> {
                        // A non-image banner without an eventId throws IllegalStateException here,
                        // and no command is posted.
                        val eventId = checkNotNull(event.heroBannerElementData.eventId)
                        val isLive = event.heroBannerElementData.isLive

                        // The event detail parameters take the current base URL parameters from
                        // serviceInteractor at the moment of the click.
                        val eventDetailParam = EventDetailNavigation.eventDetailParam(
                            eventId = eventId,
                            live = isLive,
                            baseUrlParams = serviceInteractor.getBaseUrlParams()
                        )
                        Command.RouteNavigationEvent(
                            NavRoutes.EventDetailWebRoute,
                            eventDetailParam,
                            emptyList()
                        )
                    }
                }

                homeStore.updateSideEffectCommand(navEvent)
            }

            is TopLinksAction.TopLinkAction -> {
                val navigationEvent = when (event) {
                    // The Today link opens BetsRoute with sport bars shown and SportId.Today
                    // selected, and passes BetsRoute as its clear-state instruction. Top-league
                    // links pass none.
                    TopLinksAction.TopLinkAction.TodayLink -> {
                        Command.RouteNavigationEvent(
                            route = NavRoutes.BetsRoute,
                            param = BetsScreenParams(showSportsBars = true, sportsId = SportId.Today),
                            clearStateInstructions = listOf(NavRoutes.BetsRoute)
                        )
                    }

                    is TopLinksAction.TopLinkAction.TopLeague -> {
                        // The same name and topLinkId go to either the country screen or the
                        // top-league screen, depending on the event's flag.
                        if (event.isCountryTopLeagues) {
                            Command.RouteNavigationEvent(
                                route = NavRoutes.CountryRoute,
                                param = CountryScreenParams(name = event.name, topLinkId = event.topLinkId)
                            )
                        } else {
                            Command.RouteNavigationEvent(
                                route = NavRoutes.TopLeagueRoute,
                                param = TopLeagueScreenParams(name = event.name, topLinkId = event.topLinkId)
                            )
                        }
                    }
                }
                homeStore.updateSideEffectCommand(navigationEvent)
            }

            is SportAction.SelectNowSport -> {
                // The sport change is forwarded to the live events manager. This branch writes
                // nothing to the state directly.
                homeStore.liveEventsListManager.onTopSportChanged(sportId = event.sportId)
            }

            is TopLinksAction.ExternalLinkAction -> {
                val navigationEvent = when (event) {
                    TopLinksAction.ExternalLinkAction.OpenLanguageSelection -> {
                        Command.RouteNavigationEvent(NavRoutes.LanguageSelectionRoute)
                    }

                    TopLinksAction.ExternalLinkAction.OpenMailbox -> {
                        Command.RouteNavigationEvent(NavRoutes.InboxRoute)
                    }

                    is TopLinksAction.ExternalLinkAction.OpenExternalUrl -> {
                        // A relative event.url is resolved against baseUrl first. The resulting
                        // HttpUrl is then turned into an android Uri through its string form.
                        val external = Uri.parse(baseUrl.resolveUrl(event.url).toString())
                        Command.OpenUrlNavigationEvent(external, SideEffectTriggeredEvent)
                    }

                    is TopLinksAction.ExternalLinkAction.OpenExternalUrlWithTitle -> {
                        // A titled link opens inside the app's WebRoute with a FOOTER_LINK suffix,
                        // unlike the untitled variant above.
                        val externalUrl = baseUrl.resolveUrl(event.url)
                        Command.RouteNavigationEvent(
                            NavRoutes.WebRoute,
                            EventDetailNavigation.createWebScreenParam(
                                url = externalUrl,
                                title = event.title,
                                screenNameSuffix = PageOriginType.FOOTER_LINK
                            )
                        )
                    }
                }
                homeStore.updateSideEffectCommand(navigationEvent)
            }

            is TopLinksAction.OnRegisterNowClicked -> {
                // The when covers Release and Debug. The Debug environment appends a query
                // parameter to the register path before it is resolved against baseUrl.
                val path: String = when (EnvironmentType.current()) {
                    EnvironmentType.Release -> "/register"
                    EnvironmentType.Debug -> "/register?bankidtest=1"
                }
                homeStore.updateSideEffectCommand(
                    Command.WebScreenFactory.webScreen(
                        baseUrl.resolveUrl(path),
                        webScreenNameSuffix = PageOriginType.REGISTER
                    )
                )
            }

            is TopLinksAction.OnPersistOddsBoostRowScrollPosition -> {
                // The update function applies the copy atomically, so concurrent scroll writes
                // cannot lose each other's fields.
                homeStore.scrollState.update {
                    it.copy(oddsBoostRow = event.position)
                }
            }

            is TopLinksAction.OnAllLiveGamesClicked -> {
                homeStore.updateSideEffectCommand(Command.RouteNavigationEvent(NavRoutes.LiveRoute))
            }

            is TopLinksAction.OnAllBestsellerGamesClicked -> {
                homeStore.updateSideEffectCommand(Command.RouteNavigationEvent(NavRoutes.BestsellersRoute))
            }

            is TopLinksAction.WrappedEventListEvent -> {
                // The wrapped event is unpacked and handled entirely by the event-list handler,
                // which posts any navigation through the store.
                eventListUiEventHandler.handleEvent(event.unwrapped)
            }

            is TopLinksAction.ErrorButtonClicked -> {
                viewModelScope.launch {
                    // This runs the same reload as resume but leaves isRefreshing unchanged.
                    ReloadHomeCoroutine(this@HomeViewModel).invoke()
                }
            }

            is UpdateScrollPositionEvent -> {
                // The keys are plain strings and must exactly match the ones the UI sends. Any
                // other key makes error() throw IllegalStateException.
                when (val key = event.key) {
                    "KEY_SPORT_ROW" -> {
                        homeStore.scrollState.update {
                            it.copy(sportsRow = event.position)
                        }
                    }


                    "SCROLL_KEY_HERO_BANNER" -> {
                        AppLogger.log("Persist Hero: $event")
                        homeStore.scrollState.update {
                            it.copy(heroBanner = event.position)
                        }
                    }

                    "SCROLL_KEY_HOME" -> {
                        homeStore.scrollState.update {
                            it.copy(verticalList = event.position)
                        }
                    }


                    else -> {
                        // A misspelled key in the UI fails here at runtime instead of being
                        // silently ignored.
                        error("Unhandled key: $key from scroll position event")
                    }
                }
            }

            is UpdateFooterScrollPositionEvent -> {
                // The values are read outside the update lambda. The lambda can run more than once
                // under contention, and it builds a fresh map each time rather than changing the
                // old one.
                val footerKey = event.key
                val position = event.position
                homeStore.scrollState.update {
                    // Example: the positions {a: p1} with an event for key b become {a: p1, b:
                    // p2}. A second event for key a replaces p1.
                    val updated = it.footer.positions.toMutableMap().apply {
                        put(footerKey, position)
                    }.toImmutableMap()

                    it.copy(
                        footer = HomeScrollState.FooterScrollState(updated)
                    )
                }
            }

            is SelectionAction.SelectBet -> {
                // The click is tracked with null params before the selection is toggled. The
                // tracking call runs even if the toggle then fails.
                trackingModel.trackFirebaseEvent(params = null, eventName = "hotbet_single_clicked")
                eventListUiEventHandler.betToggler.handle(event.betSelectData)
            }

            is SelectionAction.SelectAll -> {
                trackingModel.trackFirebaseEvent(params = null, eventName = "hotbet_all_clicked")
                // The event's data is captured before the launch, so the coroutine works on this
                // event's selections.
                val data = event.data
                homeStore.coroutineScope.launch {
                    ClearBetSlipContinuation(homeStore, data).run()
                }
            }

            is HyperlinkEvent -> {
                // Unlike OpenExternalUrl, the hyperlink URL is not resolved against baseUrl. It is
                // converted as given.
                homeStore.updateSideEffectCommand(
                    Command.OpenUrlNavigationEvent(
                        Uri.parse(event.externalUrl.toString()),
                        SideEffectTriggeredEvent
                    )
                )
            }

            is SideEffectTriggeredEvent -> {
                // The UI sends this after acting on a command. Clearing the slot stops the same
                // navigation from firing again on the next state collection.
                homeStore.updateSideEffectCommand(null)
            }

            else -> {
                throw UnhandledComposeViewEventException(event)
            }
        }
    }

    /**
     * Live updates are stopped explicitly here. Coroutines in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    override fun onCleared() {
        homeStore.liveEventsListManager.stopLiveUpdates()
    }

    /**
     * The defaults describe an empty, non-loading screen with Live selected in the now-live
     * section. sideEffectCommand holds at most one pending navigation command at a time.
     */
    data class HomeViewState(
        val isLoading: Boolean = false,
        val actionBannerData: ActionBannerData = ActionBannerData(),
        val heroBannerData: HeroBannerData = HeroBannerData(),
        val topLinks: ImmutableList<ToplinkItem> = persistentListOf(),
        val oddsBoostUiModels: ImmutableList<OddsBoostUiModel> = persistentListOf(),
        val nowLiveData: NowLiveData = NowLiveData(
            sports = persistentMapOf(),
            selectedSportId = SportId.Live,
            eventsForSelection = persistentListOf(),
            quickBetContainer = QuickBetContainer(),
        ),
        val bestsellerData: BestsellerData = BestsellerData(),
        val hotBetData: HotBetData? = null,
        val footerData: FooterData = FooterData(),
        val uiError: UiError? = null,
        val scrollState: HomeScrollState = HomeScrollState(),
        val sideEffectCommand: Command? = null,
    )

    /**
     * The banner is hidden by default. When set, actionEvent is a TopLinksAction of the kind
     * accept dispatches.
     */
    data class ActionBannerData(
        val isVisible: Boolean = false,
        val bannerText: String = "",
        val actionText: String = "",
        val actionEvent: TopLinksAction? = null
    )

    /**
     * Because onClickEvent is typed as TopLinkAction, clicking a top link always reaches the
     * TopLinkAction branch of accept.
     */
    data class ToplinkItem(
        val name: String,
        val iconName: String?,
        val onClickEvent: TopLinksAction.TopLinkAction,
    )

    /**
     * This class has no defaults of its own. HomeViewState supplies the empty starting values.
     */
    data class NowLiveData(
        val sports: ImmutableMap<SportId, SportDetails>,
        val selectedSportId: SportId,
        val eventsForSelection: ImmutableList<EventItemData>,
        val quickBetContainer: QuickBetContainer,
    )

    data class BestsellerData(
        val events: ImmutableList<EventItemData> = persistentListOf(),
    )

    /**
     * Empty strings and false flags keep the base URLs and last-login lines hidden. The lists and
     * nullable sections start empty or absent.
     */
    data class FooterData(
        val appVersion: String = "",
        val baseUrls: UrlPair = UrlPair("", ""),
        val showBaseUrls: Boolean = false,
        val lastLogin: String = "",
        val showLastLogin: Boolean = false,

        val trustItemData: FooterTrustItemData? = null,
        val contentUrls: ImmutableList<ContentUrlItem> = persistentListOf(),
        val partners: ImmutableList<FooterPartners> = persistentListOf(),
        val labels: ImmutableList<FooterImage> = persistentListOf(),
        val certificates: ImmutableList<FooterImage> = persistentListOf(),

        val disclaimers: ImmutableList<Html> = persistentListOf(),
        val greeceHCGFooter: GreeceHcgFooter? = null,
    )

    data class FooterTrustItemData(
        val trustsTitle: String?,
        val trustItems: ImmutableList<TrustItem>,
    )

    /**
     * footerLinkClicked is an ExternalLinkAction, so a click is handled by the external-link
     * branch of accept.
     */
    data class ContentUrlItem(val name: String, val footerLinkClicked: TopLinksAction.ExternalLinkAction)

    data class FooterPartners(
        val title: String?,
        val logos: ImmutableList<FooterImage>
    )

    /**
     * A null linkClicked describes an image that has no link action. width and height are carried
     * alongside the URL.
     */
    data class FooterImage(val imageUrl: String, val linkClicked: TopLinksAction.ExternalLinkAction?, val width: Int, val height: Int)

    data class UrlPair(val baseUrl: String, val signalRUrl: String) {
        // Joins the two URLs with a newline. For example, UrlPair("a", "b") prints as "a\nb", and
        // the default UrlPair("", "") prints as a single newline.
        override fun toString(): String = "$baseUrl\n$signalRUrl"
    }

    /**
     * All positions except oddsBoostRow start at ZERO. The footer starts with no saved rows.
     */
    data class HomeScrollState(
        val verticalList: ScrollPosition = ScrollPosition.ZERO,
        val sportsRow: ScrollPosition = ScrollPosition.ZERO,
        val heroBanner: ScrollPosition = ScrollPosition.ZERO,
        val oddsBoostRow: ScrollPosition? = null,
        val footer: FooterScrollState = FooterScrollState(emptyMap<String, ScrollPosition>().toImmutableMap()),
    ) {
        /**
         * Maps each footer key from UpdateFooterScrollPositionEvent to its saved position. The
         * whole wrapper is replaced on every update.
         */
        data class FooterScrollState(val positions: ImmutableMap<String, ScrollPosition>)
    }
}
