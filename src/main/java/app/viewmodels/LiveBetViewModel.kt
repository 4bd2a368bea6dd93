/*
 * Backs the live betting screen by merging eleven flows into one LiveBetState: the loading flag,
 * session, bet slip outcome ids, selected sport, live categories, upcoming pre-match items,
 * freebet selection, scroll positions, error, pending navigation and the quick-bet container.
 * Visible live events of the selected sport are grouped by sport and then by league, and each
 * level is sorted by its order field. UI input enters through accept, which sets isCollecting,
 * starts reloads, stops live updates, changes the sport, stores scroll positions or sets and
 * clears navigation side effects. reload does its loading only while isCollecting is true, so
 * resume must set the flag before reloading.
 */
package app.viewmodels

import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import com.belmenix.app.entities.domain.livecategories.LiveCategories
import com.belmenix.app.entities.domain.livecategories.sportId
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.bets.BetContext
import app.error.ui.emitUiError
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.Repository
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.liveupdates.state.LiveEventsListManager
import app.liveupdates.state.LiveEventsListManagerFactory
import app.liveupdates.state.LiveEventsListType
import app.mapping.toLiveEventItems
import app.mapping.toPreMatchItems
import com.belmenix.app.entities.domain.CountryCode
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import app.mapping2.FailureReporter
import app.nav.routes.BetToggleSource
import app.quickbet.QuickBetContainer
import app.quickbet.QuickBetManager
import app.state.SelectionStateHolder
import app.coroutines.CoroutineErrorHandler
import app.util.scopeWithJob
import app.util.toSportDetails
import app.util.toUri
import app.events.EventListEvent
import app.events.ViewEvent
import app.events.EventConsumer
import app.events.SportAction
import app.events.UpdateScrollPositionEvent
import app.events.HyperlinkEvent
import app.events.SideEffectTriggeredEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.compose.ui.GreeceHcgFooter
import app.certification.GamingCommissionUrls
import app.scrollstate.NavigationEvent
import app.config.FeatureFlags
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LiveBetViewModel(
    internal val serviceInteractor: ServiceInteractor,
    private val sessionModel: SessionModel,
    private val betSlipManager: BetSlipManager,
    private val freebetRepository: SelectionStateHolder,
    internal val userCountryModel: Repository,
    liveEventsListManagerFactory: LiveEventsListManagerFactory,
    quickBetManager: QuickBetManager,
    internal val apiErrorMapper: UiErrorMapper,
    private val resourceModel: ResourceProvider,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    internal val entityMappingFailureReporter: FailureReporter,
) : ViewModel(), EventConsumer {

    // Set while the screen is in the foreground
    @Volatile
    internal var isCollecting: Boolean = false

    init {
        // Closeables run when the ViewModel is cleared, so the flag ends false after that.
        addCloseable { isCollecting = false }
    }

    /**
     * Must be declared before eventListUiEventHandler and state, because their initializers read
     * its flows while the object is being built; declared later, it would still be null at that
     * point.
     */
    internal val liveEventsListManager =
        LiveEventsListManager(
            viewModelScope.scopeWithJob(CoroutineErrorHandler()),
            liveEventsListManagerFactory.liveUpdatesProvider,
            LiveEventsListType.Live,
        )

    internal val isLoading = MutableStateFlow(false)
    /**
     * Keyed by EventId, so two pre-match events with the same id collapse into one entry.
     */
    internal val upcomingEventsMap = MutableStateFlow<Map<EventId, PreMatch>>(emptyMap())

    /** The user's country, for the live tab's country category. */
    internal val userCountry = MutableStateFlow<CountryCode?>(null)
    /**
     * combine emits only after all four sources have emitted once, then rebuilds the pre-match
     * items whenever any one changes; the argument order must match createUpcomingEventsItems.
     */
    private val upcomingEventsFlow: Flow<List<EventItemData>> = combine(
        betSlipManager.getOutcomeIds(),
        upcomingEventsMap,
        freebetRepository.selection,
        sessionModel.events,
        ::createUpcomingEventsItems,
    )
    private val scrollState = MutableStateFlow(LiveScreenScrollState())
    internal val uiError = MutableStateFlow<UiError?>(null)
    /**
     * Holds at most one pending navigation; the UI clears it by sending back
     * SideEffectTriggeredEvent.
     */
    private val sideEffect = MutableStateFlow<NavigationEvent?>(null)
    private val greeceFooter = MutableStateFlow<GreeceHcgFooter?>(null)
    /**
     * getEventById reads liveCategories at call time, not at creation, so lookups see the latest
     * categories; navigation from the handler is written into sideEffect and reaches the UI
     * through state.
     */
    private val eventListUiEventHandler: BetEventHandler =
        eventListUiEventHandlerFactory.createQuickBet(
            betToggleSource = BetToggleSource.Live,
            quickBetSource = BetContext.Live,
            getEventById = { eventId -> liveEventsListManager.liveCategories.value.findEventById(eventId) },
            sendSideEffect = { event -> sideEffect.value = event },
        )

    /**
     * The array overload of combine gives values by position, so each index below must match this
     * list: 0 loading, 1 session, 2 outcomes, 3 sport, 4 categories, 5 upcoming, 6 freebets, 7
     * scroll, 8 error, 9 navigation, 10 quick bet. Started eagerly, state holds LiveBetState()
     * until every source has emitted.
     */
    val state: StateFlow<LiveBetState> =
        combine(
            isLoading,
            sessionModel.events,
            betSlipManager.getOutcomeIds(),
            liveEventsListManager.selectedSport,
            liveEventsListManager.liveCategories,
            upcomingEventsFlow,
            freebetRepository.selection,
            scrollState,
            uiError,
            sideEffect,
            quickBetManager.container,
        ) { values ->
            val isLoadingVal = values[0] as Boolean
            val sessionVal = values[1] as Session
            val betSlipOutcomesVal = values[2] as Set<Int>
            val liveCategories = values[4] as LiveCategories
            val selectedSportId = values[3] as SportId

            val uiError = values[8] as UiError?
            val navEvent = values[9] as NavigationEvent?
            val quickBetStored = values[10] as QuickBetContainer

            // associate keeps the last entry when two categories map to the same sport id.
            val uiSportDetails =
                liveCategories.toList().associate { liveCat ->
                    liveCat.key.sportId to
                        liveCat.toSportDetails(
                            resourceModel = resourceModel,
                        )
                }

            // Using liveCategories as source of truth and get sport Id
            val selectedSport = liveCategories.getCategoryBySportId(selectedSportId)
            // A sport missing from liveCategories gives an empty list, and so an empty
            // eventsToBeShown; groupBy keeps the order in which sports first appear.
            val selectedEvents = selectedSport?.events?.visibleList.orEmpty().groupBy { it.sport.id }

            val uiSportDetailsWithLeagues =
                selectedEvents
                    .values
                    .associate {
                        // Safe, since groupBy never produces an empty group.
                        val sport = it.first().sport
                        // The render string comes from the first event in the group with a
                        // non-null main market and is used for every event of that sport; with no
                        // main market anywhere it stays null.
                        val oldRenderType = it
                            .asSequence()
                            .map { event -> event.mainMarket }
                            .filterNotNull()
                            .firstOrNull()
                            ?.render
                        val renderType = oldRenderType?.let(EventItemData.RenderType::fromString)
                        // Leagues are sorted by leagueMeta.order and then put back into a map with
                        // associate, which keeps that order; leagues with orders 3 and 1 come out
                        // as 1 and then 3.
                        val details = it.groupBy { event -> event.league.id }
                        val uiLeagues =
                            details.values.associate { leagueEvents ->
                                val league = leagueEvents.first().league
                                league.id to
                                    LiveLeagueWithEventItemData(
                                        leagueMeta = league,
                                        events = leagueEvents.toLiveEventItems(
                                            sessionVal.oddsFormat,
                                            betSlipOutcomesVal,
                                            values[6] as ImmutableList<Freebet>,
                                            renderType,
                                        )
                                    )
                            }.entries.sortedBy { (_, value) -> value.leagueMeta.order }
                                .associate { (key, value) -> key to value }
                        // eventCount counts only the visible events of this sport, not those of
                        // the whole category.
                        sport.id to
                            SportDetailsWithLeagueEventsAndOrder(
                                SportDetailsWithLiveLeagueEvents(
                                    sportDetails = SportDetails(
                                        name = sport.name,
                                        eventCount = it.size,
                                    ),
                                    leagueWithEventItemData = uiLeagues.toImmutableMap()
                                ),
                                order = sport.order
                            )
                    }.entries.sortedBy { (_, value) -> value.order }
                    .associate { (key, value) -> key to value }
                    .mapValues { (_, value) -> value.sportDetailsWithLiveLeagueEvents }

            // The flag is checked on every emission, so a change takes effect the next time any
            // source emits.
            val hcgFooter =
                if (FeatureFlags.greeceHcgFooter()) {
                    GreeceHcgFooter(GamingCommissionUrls.certificationsUrl)
                } else {
                    null
                }

            LiveBetState(
                isLoading = isLoadingVal,
                selectedSportId = selectedSportId,
                sports = uiSportDetails.toImmutableMap(),
                eventsToBeShown = uiSportDetailsWithLeagues.toImmutableMap(),
                upcomingEvents = (values[5] as List<EventItemData>).toImmutableList(),
                quickBetContainer = quickBetStored,
                greeceHCGFooter = hcgFooter,
                scrollState = values[7] as LiveScreenScrollState,
                uiError = uiError,
                sideEffect = navEvent,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = LiveBetState(),
        )

    override fun onCleared() {
        // Live updates must stop here, since the manager keeps its subscription until
        // stopLiveUpdates is called.
        liveEventsListManager.stopLiveUpdates()
    }

    override fun accept(event: ViewEvent) {
        when (event) {
            is EventListEvent.OnScreenResume -> {
                // Set before reload, so the launched coroutine sees true when it checks.
                isCollecting = true
                reload()
            }

            is EventListEvent.OnScreenPause -> {
                // Clearing the flag first makes a reload coroutine that has not yet checked it
                // skip its work.
                isCollecting = false
                liveEventsListManager.stopLiveUpdates()
            }

            is EventListEvent.ErrorButtonClicked -> {
                // Retries through reload, so it does nothing beyond the bet slip and freebet steps
                // while the screen is paused.
                reload()
            }

            is SportAction.SelectNowSport -> {
                liveEventsListManager.onTopSportChanged(event.sportId)
            }

            is UpdateScrollPositionEvent -> {
                scrollState.update {
                    // Only these two keys are stored; any other key leaves the scroll state
                    // unchanged.
                    when (event.key) {
                        "KEY_SPORT_ROW" -> it.copy(sportsRow = event.position)
                        "SCROLL_KEY_LIVE_BET" -> it.copy(verticalList = event.position)
                        else -> it
                    }
                }
            }

            is EventListEvent.WrappedEventListEvent -> {
                // Wrapped list events go to the quick-bet handler, which may in turn set
                // sideEffect.
                eventListUiEventHandler.handleEvent(event.unwrapped)
            }

            is HyperlinkEvent -> {
                // Replaces any navigation still pending; finishEvent is what the UI sends back
                // once the URL has been opened.
                sideEffect.update {
                    NavigationEvent.OpenUrlNavigationEvent(
                        url = android.net.Uri.parse(event.externalUrl.toString()),
                        finishEvent = SideEffectTriggeredEvent,
                    )
                }
            }

            is SideEffectTriggeredEvent -> {
                sideEffect.update { null }
            }
            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Items follow the iteration order of the map values, with odds in the session's format and
     * bet slip and freebet marks applied.
     */
    private fun createUpcomingEventsItems(
        betSlipOutcomes: Set<Int>,
        upcomingEvents: Map<EventId, PreMatch>,
        freebets: ImmutableList<Freebet>,
        session: Session,
    ): List<EventItemData> =
        upcomingEvents.values.toList().toPreMatchItems(
                session.oddsFormat,
                betSlipOutcomes,
                freebets,
            )

    /**
     * The bet slip reload and hiding the freebet selection run on every call; only the event
     * reload waits on isCollecting, and that check runs when the coroutine executes, not when
     * reload is called.
     */
    fun reload() {
        betSlipManager.reloadBetSlipOutcomes()
        freebetRepository.setVisible(false)
        viewModelScope.launch {
            if (isCollecting) {
                // Loads the live events again and resubscribes; the selected sport survives, as
                // the list keeps its selection while its category is still there.
                LiveBetReloadData(this@LiveBetViewModel).reload()
            }
        }
    }

    /**
     * The default values form the initial value of state, with SportId.Live selected and every
     * collection empty.
     */
    data class LiveBetState(
        val isLoading: Boolean = false,
        val selectedSportId: SportId = SportId.Live,
        val sports: ImmutableMap<SportId, SportDetails> = persistentMapOf(),
        val eventsToBeShown: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents> = persistentMapOf(),
        val upcomingEvents: ImmutableList<EventItemData> = persistentListOf(),
        val quickBetContainer: QuickBetContainer = QuickBetContainer(),
        val greeceHCGFooter: GreeceHcgFooter? = null,
        val scrollState: LiveScreenScrollState = LiveScreenScrollState(),
        val uiError: UiError? = null,
        val sideEffect: NavigationEvent? = null,
    )

    /**
     * Both scroll positions start at zero and change only through UpdateScrollPositionEvent.
     */
    data class LiveScreenScrollState(
        val verticalList: ScrollPosition = ScrollPosition.ZERO,
        val sportsRow: ScrollPosition = ScrollPosition.ZERO,
    )

    /**
     * A sport's details with its order, kept only while the sports are sorted.
     */
    private data class SportDetailsWithLeagueEventsAndOrder(
        val sportDetailsWithLiveLeagueEvents: SportDetailsWithLiveLeagueEvents,
        val order: Int,
    )
}
