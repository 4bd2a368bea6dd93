/*
 * Drives a betting screen with two modes: a "Today" view that lists today's games grouped by
 * league, and a per-sport view of league categories whose leagues load their events when clicked.
 * The Compose layer sends ViewEvents to accept. Accept launches coroutines in viewModelScope that
 * call the service, map the responses into domain objects and write the results into private
 * MutableStateFlows. Two combine pipelines turn those flows, together with the session, the bet
 * slip's outcome ids and the free bet selection, into ScreenData for each mode. A third pipeline
 * picks one of them by the selected top-level sport and adds loading, error, scroll and
 * side-effect command state to build viewState. Changes to the sport-mode content pass through a
 * queue that is drained in order, so each read-modify-write of _screenData sees the result of the
 * one before it.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.compose.ui.GreeceHcgFooter
import app.contract.ResourceProvider
import app.contract.SessionModel
import app.contract.SettingsStore
import app.error.ui.NoticeVisuals
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.error.ui.emitUiError
import app.eventlist.BetEventHandler
import app.events.EventConsumer
import app.events.HyperlinkEvent
import app.events.SideEffectTriggeredEvent
import app.events.SportAction
import app.events.SportsScreenEvent
import app.events.UpdateScrollPositionEvent
import app.events.ViewEvent
import app.compose.errors.UnhandledComposeViewEventException
import app.logging.Logger
import app.mapping.gamesTodayMapper
import app.mapping.leagueCategoryMapper
import app.mapping.preMatchMapper
import app.mapping.sportMapper
import app.mapping.toPreMatchItems
import app.mapping.toSportDetailsMap
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.mapping2.mapNullableSkippingFailures
import app.nav.routes.BetToggleSource
import app.oddsboost.OddsBoostUiModel
import app.state.SelectionStateHolder
import com.belmenix.app.R
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.league.LeagueCategoryId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.league.prematch.BettingOfferLeague
import com.belmenix.app.entities.domain.sport.BettingOfferSports
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.scrollstate.NavigationEvent as Command
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.league.prematch.League
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements EventConsumer, so every UI interaction arrives through accept. The free bet holder is
 * only read through its selection flow, and the bet slip manager supplies the outcome ids that
 * both content pipelines render.
 */
class BetsViewModel(
    private val sessionModel: SessionModel,
    private val sharedPrefsModel: SettingsStore,
    private val serviceInteractor: ServiceInteractor,
    private val resourceModel: ResourceProvider,
    private val betSlipManager: BetSlipManager,
    private val freebetRepository: SelectionStateHolder,
    private val apiErrorMapper: UiErrorMapper,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    private val entityMappingFailureReporter: FailureReporter,
) : ViewModel(),
    EventConsumer {
    // Handles the event list interactions (bet slip, boosts) and forwards its commands
    private val eventListUiEventHandler = eventListUiEventHandlerFactory.createBetToggle(BetToggleSource.Bets) { command ->
        _sideEffectCommandState.value = command
    }

    // --- Core state flows ---
    private val _isLoading = MutableStateFlow(false) // Loading indicator state
    /**
     * Written by the event list handler's callback and by HyperlinkEvent. It is cleared only when
     * SideEffectTriggeredEvent arrives, so a command stays in viewState until the UI reports that
     * it was handled.
     */
    private val _sideEffectCommandState = MutableStateFlow<Command?>(null) // One-off commands for the UI to handle
    /**
     * Set only through emitUiError when the sports fetch in loadInitialData fails, and cleared at
     * the end of a successful run.
     */
    private val _uiErrorState = MutableStateFlow<UiError?>(null) // Error state of the initial load
    private val _scrollState = MutableStateFlow(BetsScreenScrollState()) // Scroll positions of the vertical list, the sports row and the odds boost rows
    /**
     * Written only when the sports fetch succeeds, so after a failure it keeps whatever it held
     * before.
     */
    private val _topLevelSports = MutableStateFlow<Map<SportId, SportDetails>>(emptyMap()) // Sports for the top-level picker, led by the virtual "Today" item
    private val _showTopLevelSportsRow = MutableStateFlow(true) // Controls whether sports picker row is visible

    // --- Sport screen state ---
    private val _selectedSportId = MutableStateFlow(SportId.ofInt(sharedPrefsModel.getSportId()) ?: SportId.Today) // Currently selected sport (persisted in prefs)
    private val _sportsState = MutableStateFlow<Map<SportId, SportDetails>>(emptyMap())
    private val _leaguesState = MutableStateFlow<Map<LeagueCategoryId, Boolean>>(emptyMap())
    /**
     * Only loadLeagueEvents writes here. Each success adds or replaces the list of one league, and
     * no entry is removed.
     */
    private val _sportEventsState = MutableStateFlow<Map<LeagueId, List<PreMatch>>>(emptyMap())
    /**
     * Raw sport-mode content. It is written only by the job in enqueueScreenUpdate, so queued
     * updates land in the order they were queued.
     */
    private val _screenData = MutableStateFlow(ScreenData.Sport()) // Sport screen content
    /**
     * Set when loadLeagues fails and cleared when it succeeds. getSportsScreenData shows it ahead
     * of any content.
     */
    private val _errorState = MutableStateFlow<NoticeVisuals?>(null) // Error state of the sport screen
    /**
     * A league or category with no entry counts as collapsed.
     */
    private val _expandedState = MutableStateFlow(ExpandedSectionState()) // Expanded/collapsed tracking for category and league sections

    /**
     * Uses the array form of combine, so each value is cast back by its position, and the order of
     * the flows here must match the indices below. Nothing is emitted until all nine sources have
     * a value; until then the state stays ScreenData.Empty. The Eagerly start keeps it computed
     * even with no collector.
     */
    private val screenData: StateFlow<ScreenData> = combine(
        sessionModel.events,
        _sportsState,
        _leaguesState,
        _sportEventsState,
        _screenData,
        betSlipManager.getOutcomeIds(),
        _errorState,
        freebetRepository.selection,
        _expandedState,
    ) { results ->
        getSportsScreenData(
            results[0],
            results[1] as Map<SportId, SportDetails>,
            results[2] as Map<LeagueCategoryId, Boolean>,
            results[3] as Map<LeagueId, List<PreMatch>>,
            results[4] as ScreenData.Sport,
            results[5],
            results[6] as NoticeVisuals?,
            results[7],
            results[8] as ExpandedSectionState,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ScreenData.Empty)

    // --- "Today" sport screen state ---
    private val _sportsMapState = MutableStateFlow<Map<SportId, SportDetails>>(emptyMap()) // Sports shown in "Today" mode
    /**
     * Null until the first successful "Today" load. Null also means "all sports" when
     * fetchGamesForSport is called.
     */
    private val _selectedSportState = MutableStateFlow<SportId?>(null) // Selected sport in "Today" mode
    /**
     * Typed as a list of anything; getSelectedSportsScreenData keeps only the League elements.
     */
    private val _leagueSectionsState = MutableStateFlow<List<*>>(emptyList<Any>()) // Leagues of the "Today" games list
    /**
     * Set when loadTodaySection fails. Its reload button sends LoadToday, which retries with the
     * current "Today" selection.
     */
    private val _uiErrorSportState = MutableStateFlow<NoticeVisuals?>(null) // Error state for "Today" sport list

    /**
     * Same positional-cast pattern as the sport pipeline, so the flow order and the indices must
     * stay aligned.
     */
    private val selectedSportScreenData: StateFlow<ScreenData> = combine(
        sessionModel.events,
        _sportsMapState,
        _selectedSportState,
        _leagueSectionsState,
        betSlipManager.getOutcomeIds(),
        _uiErrorSportState,
        freebetRepository.selection,
    ) { results ->
        getSelectedSportsScreenData(
            results[0],
            results[1] as Map<SportId, SportDetails>,
            results[2] as SportId?,
            results[3] as List<*>,
            results[4],
            results[5] as NoticeVisuals?,
            results[6],
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ScreenData.Empty)

    // --- Main ViewState exposed to UI ---
    val viewState: StateFlow<BetsViewState> = combine(
        _isLoading,
        _topLevelSports,
        _showTopLevelSportsRow,
        _selectedSportId,
        combine(selectedSportScreenData, screenData, _selectedSportId, ::createScreenData)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenData.Empty),
        _uiErrorState,
        _scrollState,
        _sideEffectCommandState,
    ) { results ->
        BetsViewState(
            isLoading = results[0] as Boolean,
            topLevelSports = results[1] as Map<SportId, SportDetails>,
            showTopLevelSportsRow = results[2] as Boolean,
            selectedTopLevelSportId = results[3] as SportId,
            screenData = results[4] as ScreenData,
            uiError = results[5] as UiError?,
            scrollState = results[6] as BetsScreenScrollState,
            sideEffectCommand = results[7] as Command?,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, BetsViewState())

    // --- Screen update queue ---
    private val pendingUpdateJob = AtomicReference<Job?>(null)
    /**
     * Each entry turns the current sport content into the next one. pendingUpdateJob holds the
     * coroutine that is draining the queue, or a finished job once the queue is empty.
     */
    private val screenUpdateQueue = ConcurrentLinkedQueue<(ScreenData.Sport) -> ScreenData.Sport>()

    // Handle UI events from the Compose UI layer
    override fun accept(event: ViewEvent) {
        // Any event without a branch here throws UnhandledComposeViewEventException, so each new
        // event type the screen sends needs a case.
        when (event) {
            // --- Screen lifecycle ---
            is SportsScreenEvent.ScreenPaused -> {} // No action needed
            is SportsScreenEvent.ScreenResumed -> viewModelScope.launch { loadInitialData() }

            // --- Sport mode: category/league expand/collapse ---
            is SportsScreenEvent.LeagueItemClicked -> {
                // Toggle the expansion of a category or league section
                val update: (ExpandedSectionState) -> ExpandedSectionState = when (event) {
                    is SportsScreenEvent.LeagueItemClicked.LeagueCategoryClicked ->
                        { state ->
                            state.copy(topLevel = state.topLevel + (event.leagueCategoryId to (state.topLevel[event.leagueCategoryId] != true)))
                        }
                    is SportsScreenEvent.LeagueItemClicked.LeagueClicked ->
                        { state ->
                            state.copy(leagueLevel = state.leagueLevel + (event.leagueId to (state.leagueLevel[event.leagueId] != true)))
                        }
                }
                // A missing key counts as false, so the first click expands. For example, with
                // topLevel empty, clicking category 7 gives {7: true}, and a second click gives
                // {7: false}.
                _expandedState.update(update)
                // Only league clicks fetch data; a category click only toggles. A league click
                // fetches again whether it expands or collapses the league.
                if (event is SportsScreenEvent.LeagueItemClicked.LeagueClicked) {
                    val leagueId = event.leagueId
                    // The loading mark and the later clearing in loadLeagueEvents go through the
                    // same queue, so the mark is applied before it is removed.
                    viewModelScope.launch {
                        // Marks the clicked league's section as loading
                        enqueueScreenUpdate { data ->
                            data.copy(
                                topSections = data.topSections.map { topSection ->
                                    topSection.copy(
                                        sections = topSection.sections.map { section ->
                                            if (section.leagueId == leagueId) section.copy(loading = true) else section
                                        },
                                    )
                                },
                            )
                        }
                        // Clears the loading mark whether the fetch succeeds or fails.
                        loadLeagueEvents(leagueId)
                    }
                }
            }

            // --- Sport selection ---
            is SportsScreenEvent.SelectTodaySport -> {
                // Set before launching so the indicator shows at once. It is reset after
                // loadTodaySection returns, which happens for both success and error results.
                _isLoading.value = true
                viewModelScope.launch {
                    // If a sport is already selected, the new selection comes from the response's
                    // selectedSportId, not directly from the tapped id.
                    loadTodaySection(event.sportId)
                    _isLoading.value = false
                }
            }
            is SportsScreenEvent.LoadToday -> {
                _isLoading.value = true
                viewModelScope.launch {
                    // Retries with the current "Today" sport; null fetches all sports.
                    loadTodaySection(_selectedSportState.value)
                    _isLoading.value = false
                }
            }
            is SportsScreenEvent.LoadSport -> handleSelectSport(SportAction.SelectNowSport(event.sportId))

            // --- UI state ---
            is SportsScreenEvent.SportsRowVisibilityChanged ->
                _showTopLevelSportsRow.value = event.visible
            is SportsScreenEvent.PersistRowScrollPosition -> {
                // The key pairs the category with the league, so each odds boost row keeps its own
                // position.
                val key = OddsBoostScrollPositionKey(event.leagueCategoryId, event.leagueId)
                // Adding to an ImmutableMap yields a plain Map, so the result is converted back to
                // fit the state type.
                _scrollState.update { it.copy(oddsBoostRows = (it.oddsBoostRows + (key to event.position)).toImmutableMap()) }
            }

            // --- Bet slip interactions ---
            is SportsScreenEvent.WrappedEventListEvent ->
                eventListUiEventHandler.handleEvent(event.unwrapped)

            // --- Error handling ---
            is SportsScreenEvent.ErrorButtonClicked ->
                viewModelScope.launch { loadInitialData() }

            // --- Sport mode: manual sport selection from picker/nav ---
            is SportAction.SelectNowSport -> handleSelectSport(event)
            // --- Scroll position persistence ---
            is UpdateScrollPositionEvent -> {
                // Persist scroll position for the active list (vertical or sport row)
                _scrollState.update {
                    // Any other key leaves the state unchanged.
                    when (event.key) {
                        "SCROLL_KEY_BETS" -> it.copy(verticalList = event.position)
                        "KEY_SPORT_ROW" -> it.copy(topLevelSportsRow = event.position)
                        else -> it
                    }
                }
            }

            is SideEffectTriggeredEvent -> _sideEffectCommandState.value = null
            is HyperlinkEvent -> {
                // The URL goes through toString and Uri.parse. Its finishEvent is
                // SideEffectTriggeredEvent, which clears this command once the UI reports it.
                _sideEffectCommandState.value = Command.OpenUrlNavigationEvent(
                    url = android.net.Uri.parse(event.externalUrl.toString()),
                    finishEvent = SideEffectTriggeredEvent,
                )
            }

            else -> throw UnhandledComposeViewEventException(event)
        }
    }

    /**
     * Loads the screen data in parallel and publishes the top-level sports,
     * led by the virtual "Today" item.
     */
    private suspend fun loadInitialData() {
        // Runs on screen resume and on the error button. Each run sets the loading flag and resets
        // it on both exit paths below.
        _isLoading.value = true
        // Awaited before any fetch starts.
        betSlipManager.reloadBetSlipOutcomes()

        // All three loads run at the same time in viewModelScope. The "Today" games and the
        // leagues are awaited together here, and the sports result is awaited afterwards.
        val todayGames = viewModelScope.async { loadTodaySection(_selectedSportState.value) }
        val sports = viewModelScope.async { loadSports() }
        // With skipIfEmpty = true, a stored sport that has no league categories falls back to the
        // "Today" item.
        awaitAll(
            todayGames,
            viewModelScope.async { loadLeagues(_selectedSportId.value.toInt(), skipIfEmpty = true) },
        )

        // Only the sports result decides the screen-level error. Failures of the "Today" games or
        // of the leagues show up in their own notices, _uiErrorSportState and _errorState.
        when (val result = sports.await()) {
            is Resource.Success -> {
                // Map plus keeps insertion order, so "Today" comes first. If the response also
                // held SportId.Today, its details would replace the label but the key would stay
                // in first place.
                _topLevelSports.value = mapOf(SportId.Today to SportDetails(resourceModel.getString(R.string.sport_filter_label_today), 0)) + result.data.sports
            }

            is Resource.Error -> {
                // Reset here because the early return skips the closing lines.
                _isLoading.value = false
                Logger.log("standardErrorHandler: $result")
                // Gives ErrorButtonClicked as the retry event, which runs loadInitialData again,
                // and _uiErrorState as the target flow.
                apiErrorMapper.emitUiError(result, SportsScreenEvent.ErrorButtonClicked, _uiErrorState)
                return
            }
        }
        // A successful run clears any error left by an earlier failure.
        _uiErrorState.value = null
        _isLoading.value = false
    }

    /**
     * Fetches the sports of the betting offer and maps them to their details.
     */
    private suspend fun loadSports(): Resource<BettingOfferSports> {
        // An error resource is returned as it is. On success, each DTO sport is mapped through
        // mapEntity with the failure reporter and wrapped in BettingOfferSports.
        return when (val result = serviceInteractor.apiCall { getBettingOfferSports(it.value) }) {
            is Resource.Success -> {
                val dto = result.data
                val sports = dto.sports
                val sportDetails = sports.toSportDetailsMap { mapEntity(it, sportMapper, entityMappingFailureReporter) }
                Resource.Success(BettingOfferSports(sportDetails))
            }

            is Resource.Error -> result
        }
    }

    /**
     * Notice for an empty data set.
     */
    fun emptyState(): NoticeVisuals.GenericNotice = NoticeVisuals.GenericNotice(
        title = resourceModel.getString(R.string.sport_bets_empty_data_set_label_title),
        description = resourceModel.getString(R.string.sport_bets_empty_data_set_label_desc),
    )

    /**
     * "Today" mode: fetches today's games, for all sports or for one sport.
     */
    private suspend fun fetchGamesForSport(sportId: SportId?): Resource<GamesToday> {
        // A null sportId requests the games of all sports; otherwise the sport's integer id is
        // passed to the per-sport call.
        val resource = if (sportId == null) {
            // All sports
            serviceInteractor.apiCall { getGamesToday(it.value) }
        } else {
            // Specific sport
            serviceInteractor.apiCall { getGamesTodayByKos(it.value, sportId.toInt()) }
        }

        // The DTO resource from either branch goes through gamesTodayMapper, with failures sent to
        // the reporter.
        return resource.mapToDomainWith(gamesTodayMapper, entityMappingFailureReporter)
    }

    /**
     * Sport mode: fetches the league categories of a sport.
     * Maps each category + its leagues to a TopSection with Sections that are not loading.
     */
    private suspend fun fetchLeagueCategories(sportId: Int): Resource<List<TopSection>> {
        when (val result = serviceInteractor.apiCall { getLeagueCategories(it.value, sportId) }) {
            is Resource.Success -> {
                val dto = result.data
                // Both the categories and the uncategorized leagues are mapped with
                // leagueCategoryMapper through mapNullableSkippingFailures, reporting to the same
                // failure reporter.
                val leagueDomain = BettingOfferLeague(
                    dto.categories.mapNullableSkippingFailures(leagueCategoryMapper, entityMappingFailureReporter),
                    dto.uncategorizedLeagues.mapNullableSkippingFailures(leagueCategoryMapper, entityMappingFailureReporter),
                )

                // Map regular categories
                val categorizedSections = leagueDomain.categories.map { category ->
                    // Fallback chain: icon -> country -> default icon
                    val iconUrl = category.icon?.takeIf { it.isNotEmpty() } ?: category.country?.takeIf { it.isNotEmpty() } ?: "sports-leaguecat_earth"
                    // Each category becomes one TopSection, and each of its leagues becomes a
                    // Section with no events and no loading mark; events arrive later through
                    // loadLeagueEvents. For the icon, an empty or null icon with country "gr"
                    // gives "gr", and with both empty or null it gives "sports-leaguecat_earth". A
                    // null name gives an empty title.
                    TopSection(
                        sectionId = category.id,
                        title = category.name ?: "",
                        iconName = iconUrl,
                        sections = category.leagues.map { league ->
                            Section(
                                leagueId = league.id,
                                title = league.name,
                                loading = false,
                            )
                        },
                    )
                }

                // Map uncategorized leagues as individual cards
                val uncategorizedSections = leagueDomain.uncategorizedLeagues.map { uncatLeague ->
                    val iconUrl = uncatLeague.icon?.takeIf { it.isNotEmpty() } ?: uncatLeague.country?.takeIf { it.isNotEmpty() } ?: "sports-leaguecat_earth"
                    // An uncategorized league becomes a TopSection with a single Section. The
                    // section's league id is built from the same number as the section id, through
                    // toInt and LeagueId.toLeagueId.
                    TopSection(
                        sectionId = uncatLeague.id,
                        title = uncatLeague.name ?: "",
                        iconName = iconUrl,
                        sections = listOf(
                            Section(
                                leagueId = LeagueId.toLeagueId(uncatLeague.id.toInt()),
                                title = uncatLeague.name ?: "",
                                loading = false,
                            ),
                        ),
                    )
                }

                // Categorized sections come first, then uncategorized ones, each in response
                // order.
                return Resource.Success(categorizedSections + uncategorizedSections)
            }

            is Resource.Error -> return result
        }
    }

    /**
     * Saved first, so the constructor's read of getSportId restores this choice the next time the
     * view model is created.
     */
    private fun handleSelectSport(event: SportAction.SelectNowSport) {
        sharedPrefsModel.setSportId(event.sportId.toInt())
        _selectedSportId.value = event.sportId
        // Resets the sport content before the fetch, so the previous sport's sections don't stay
        // on screen.
        enqueueScreenUpdate { ScreenData.Sport() }
        viewModelScope.launch {
            _isLoading.value = true
            // Choosing the "Today" item reuses the current "Today" sport selection.
            if (event.sportId == SportId.Today) {
                loadTodaySection(_selectedSportState.value)
            } else {
                // With skipIfEmpty = false, a sport without leagues stays selected and shows the
                // empty notice, because getSportsScreenData gets no top sections.
                loadLeagues(event.sportId.toInt(), skipIfEmpty = false)
            }
            // Reset after either branch returns.
            _isLoading.value = false
        }
    }

    private suspend fun loadLeagues(sportId: Int, skipIfEmpty: Boolean) {
        when (val leaguesResult = fetchLeagueCategories(sportId)) {
            is Resource.Success -> {
                // Only the initial load switches to "Today" on an empty result. The stored
                // preference is not changed here.
                if (leaguesResult.data.isEmpty() && skipIfEmpty) {
                    _selectedSportId.value = SportId.Today
                    enqueueScreenUpdate { ScreenData.Sport() }
                } else {
                    enqueueScreenUpdate { it.copy(topSections = leaguesResult.data) }
                }
                // Cleared on both success paths, including the fallback to "Today".
                _errorState.value = null
            }

            is Resource.Error -> {
                // The reload button sends LoadSport with the sport selected when the error
                // happened, which runs handleSelectSport again.
                _errorState.value = NoticeVisuals.GenericNotice(
                    resourceModel.getString(R.string.general_error_label_title),
                    resourceModel.getString(R.string.general_error_label_desc),
                    hasInlineButton = true,
                    buttonText = resourceModel.getString(R.string.general_error_button_reload),
                    buttonEvent = SportsScreenEvent.LoadSport(_selectedSportId.value),
                )
                // Clears the old sections; the error notice is shown ahead of them anyway.
                enqueueScreenUpdate { ScreenData.Sport() }
            }
        }
    }

    private suspend fun loadTodaySection(selectedSportId: SportId?) {
        when (val result = fetchGamesForSport(selectedSportId)) {
            is Resource.Success -> {
                val success = result.data
                // On success the sports map, the selection and the leagues are all replaced from
                // the same response.
                _sportsMapState.value = success.sports
                // Keeps the first sport while nothing is selected yet
                _selectedSportState.update { current ->
                    if (current == null) success.sports.keys.firstOrNull() else success.selectedSportId
                }
                _leagueSectionsState.value = success.leagues
                // On error the three states above keep their previous values; the error is shown
                // ahead of them.
                _uiErrorSportState.value = null
            }

            is Resource.Error -> {
                _uiErrorSportState.value = NoticeVisuals.GenericNotice(
                    resourceModel.getString(R.string.general_error_label_title),
                    resourceModel.getString(R.string.general_error_label_desc),
                    hasInlineButton = true,
                    buttonText = resourceModel.getString(R.string.general_error_button_reload),
                    buttonEvent = SportsScreenEvent.LoadToday,
                )
            }
        }
    }

    /**
     * Loads the events of one league of the sport screen and turns its loading mark off. On an
     * error the events loaded before stay.
     */
    private suspend fun loadLeagueEvents(leagueId: LeagueId) {
        // An error result adds nothing here. Events loaded earlier for the league stay in
        // _sportEventsState.
        val result = serviceInteractor.apiCall { getEventsByLeague(it.value, leagueId.toInt()) }
        if (result is Resource.Success) {
            // Replaces any earlier list for this league.
            val events = result.data.events.mapNullableSkippingFailures(preMatchMapper, entityMappingFailureReporter)
            _sportEventsState.update { it + (leagueId to events) }
        }
        // Runs after both success and failure, clearing the mark that accept queued before the
        // fetch.
        enqueueScreenUpdate { data ->
            data.copy(
                topSections = data.topSections.map { topSection ->
                    topSection.copy(
                        sections = topSection.sections.map { section ->
                            if (section.leagueId == leagueId) section.copy(loading = false) else section
                        },
                    )
                },
            )
        }
    }

    /**
     * Sport mode: an error comes first; else each section shows the loaded events of its league,
     * with the bet slip's picks and the free bets, or the empty notice when there are no sections.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSportsScreenData(
        session: Any?,
        sports: Map<SportId, SportDetails>,
        leagues: Map<LeagueCategoryId, Boolean>,
        leagueEvents: Map<LeagueId, List<PreMatch>>,
        sportData: ScreenData.Sport,
        outcomeIds: Any?,
        error: NoticeVisuals?,
        freebets: Any?,
        expandedState: ExpandedSectionState,
    ): ScreenData = when {
        // The error notice takes precedence over any content.
        error != null -> ScreenData.Error(error)
        // Also holds right after a reset to ScreenData.Sport(), so the empty notice shows until
        // the leagues arrive.
        sportData.topSections.isEmpty() -> ScreenData.Error(emptyState())
        else -> ScreenData.Sport(
            topSections = sportData.topSections.map { topSection ->
                topSection.copy(
                    sections = topSection.sections.map { section ->
                        val events = leagueEvents[section.leagueId] ?: return@map section
                        // Sections whose league has no loaded events are returned unchanged with
                        // their empty events list. Loaded events are rendered with the session's
                        // odds format, the bet slip outcome ids and the free bets.
                        section.copy(
                            events = events.toPreMatchItems(
                                (session as Session).oddsFormat,
                                outcomeIds as Set<Int>,
                                freebets as ImmutableList<Freebet>,
                            ),
                        )
                    },
                )
            },
            expandedState = expandedState,
        )
    }

    /**
     * "Today" mode: an error comes first; else the games grouped by league, a repeated league
     * keeping its first place, or the empty notice when there are none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getSelectedSportsScreenData(
        session: Any?,
        sports: Map<SportId, SportDetails>,
        selectedSportId: SportId?,
        leagues: List<*>,
        outcomeIds: Any?,
        error: NoticeVisuals?,
        freebets: Any?,
    ): ScreenData {
        // The error notice takes precedence over any content.
        if (error != null) return ScreenData.Error(error)
        // Keeps the order of first appearance. For example, leagues [A with 2 games, B with 1, A
        // with 3] give A with 5 items, then B with 1.
        val leagueEvents = LinkedHashMap<LeagueId, List<EventItemData>>()
        // Elements that are not League are ignored.
        leagues.filterIsInstance<League>().forEach { league ->
            leagueEvents[league.id] = leagueEvents[league.id].orEmpty() +
                league.events.toPreMatchItems(
                    (session as Session).oddsFormat,
                    outcomeIds as Set<Int>,
                    freebets as ImmutableList<Freebet>,
                )
        }
        // The empty notice shows only when no League element exists; a league with no games still
        // yields a Today screen.
        return if (leagueEvents.isEmpty()) ScreenData.Error(emptyState()) else ScreenData.Today(sports, selectedSportId, leagueEvents)
    }

    // Shows the "Today" content while the "Today" item is selected, else the sport content
    private fun createScreenData(todayScreenData: ScreenData, sportScreenData: ScreenData, sportId: SportId): ScreenData =
        if (sportId == SportId.Today) todayScreenData else sportScreenData

    /**
     * Queues an update of the sport screen data.
     * A single job applies the queued updates in order.
     */
    private fun enqueueScreenUpdate(update: (ScreenData.Sport) -> ScreenData.Sport) {
        // Queued first, so a drainer that is already running picks this update up.
        screenUpdateQueue.offer(update)
        // A new drainer is started only when none is active. The running one keeps polling until
        // the queue is empty.
        if (pendingUpdateJob.get()?.isActive != true) {
            val job = viewModelScope.launch {
                while (true) {
                    val next = screenUpdateQueue.poll() ?: break
                    // Each transform reads the latest value, so queued transforms compose. For
                    // example, a loading mark followed by its clearing leaves the section not
                    // loading.
                    _screenData.value = next(_screenData.value)
                }
            }
            // Stored so the next call can check whether draining is still in progress.
            pendingUpdateJob.set(job)
        }
    }

    /**
     * Overall screen state combining loading, errors, and sport data.
     */
    data class BetsViewState(
        val isLoading: Boolean = false,
        val topLevelSports: Map<SportId, SportDetails> = emptyMap(),
        val showTopLevelSportsRow: Boolean = true,
        val selectedTopLevelSportId: SportId = SportId.Live,
        val screenData: ScreenData = ScreenData.Empty,
        val uiError: UiError? = null,
        val greeceHCGFooter: GreeceHcgFooter? = null,
        val scrollState: BetsScreenScrollState = BetsScreenScrollState(),
        val sideEffectCommand: Command? = null,
    )

    /**
     * Screen content for all display variants.
     */
    sealed interface ScreenData {
        /**
         * "Today" mode: sports with games, games grouped by league.
         */
        data class Today(
            val sports: Map<SportId, SportDetails>,
            val selectedSportId: SportId?,
            val leagueEvents: LinkedHashMap<LeagueId, List<EventItemData>>,
        ) : ScreenData

        /**
         * Sport mode: category sections (expandable), then shows league cards when expanded.
         */
        data class Sport(
            val topSections: List<TopSection> = emptyList(),
            val expandedState: ExpandedSectionState = ExpandedSectionState(),
        ) : ScreenData

        /** Error state. */
        data class Error(val data: NoticeVisuals) : ScreenData

        /** Initial state. */
        data object Empty : ScreenData
    }

    /** A league category with its league sections. */
    data class TopSection(
        val sectionId: LeagueCategoryId,
        val title: String,
        val iconName: String,
        val sections: List<Section>,
    )

    /** A league with metadata and optional loaded events. */
    data class Section(
        val leagueId: LeagueId,
        val title: String,
        val loading: Boolean,
        val events: List<EventItemData> = emptyList(),
        val oddsBoosts: ImmutableList<OddsBoostUiModel> = persistentListOf(),
    )

    /** Key for the persisted scroll positions of the odds boost rows. */
    data class OddsBoostScrollPositionKey(
        val leagueCategoryId: LeagueCategoryId,
        val leagueId: LeagueId,
    )

    /**
     * Scroll positions restored by the UI: the vertical list and the sports row both start at
     * ZERO, and the odds boost rows are keyed per category and league.
     */
    data class BetsScreenScrollState(
        val verticalList: ScrollPosition = ScrollPosition.Companion.ZERO,
        val topLevelSportsRow: ScrollPosition = ScrollPosition.Companion.ZERO,
        val oddsBoostRows: ImmutableMap<OddsBoostScrollPositionKey, ScrollPosition> = persistentMapOf(),
    )

    /** Tracks which category and league sections are expanded/collapsed in Sport mode. */
    data class ExpandedSectionState(
        val topLevel: Map<LeagueCategoryId, Boolean> = emptyMap(),
        val leagueLevel: Map<LeagueId, Boolean> = emptyMap(),
    )
}
