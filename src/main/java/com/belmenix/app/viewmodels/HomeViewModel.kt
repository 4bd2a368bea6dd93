/*
 * Drives a betting home screen: it loads the home feed and the betting slip, filters live games by
 * sport, marks outcomes already on the slip or covered by a free bet, tracks odd movement between
 * refreshes, and rotates an odds banner. initialize() must run first; it starts the refresh
 * ticker, loads the app config and reads the slip, and reading the slip on startup then loads the
 * home feed. Home data lands in _homeStateFlow, and a filter collector turns it into
 * _liveGamesFlow. The marking methods all read the current slip outcome ids from
 * bettingSlipOutcomes. detach() stops both tickers.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.entities.domain.Banner
import com.belmenix.app.entities.domain.BannerElement
import com.belmenix.app.entities.domain.BannerMarket
import com.belmenix.app.entities.domain.BannerOutcome
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.FooterContent
import com.belmenix.app.entities.domain.FooterImageContent
import com.belmenix.app.entities.domain.Home
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LiveEvent
import com.belmenix.app.entities.domain.LiveEventsBySport
import com.belmenix.app.entities.domain.OddState
import com.belmenix.app.entities.domain.Outcome
import com.belmenix.app.entities.domain.OutcomeLiveEvent
import com.belmenix.app.entities.domain.PartnerLicence
import com.belmenix.app.entities.domain.Sport
import com.belmenix.app.entities.domain.base.Event
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.HomeScreenModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.utils.Utils
import com.belmenix.app.utils.showDebugInfoOrMenu
import com.belmenix.app.viewmodels.itemviewmodels.FooterImageListItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.FooterTextItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import timber.log.Timber

/**
 * baseUrl and appVersionInfo are only read once, to build appVersionText; the three models supply
 * config, session and home data.
 */
class HomeViewModel(
    private val configModel: ConfigModel,
    private val sessionModel: SessionModel,
    private val homeScreenModel: HomeScreenModel,
    baseUrl: HttpUrl,
    appVersionInfo: String

) : BaseViewModel() {

    /**
     * Read from sessionModel on every access, so free-bet checks always use the current session
     * rather than one captured at construction.
     */
    private val session
        get() = sessionModel.session

    /**
     * Passed straight through from sessionModel.getSession() for the UI to observe.
     */
    val sessionStateFlow: Flow<IwSession> = sessionModel.getSession()

    /*SELECTED SPORT FILTER*/
    private var _filterValue: Int = LIVE_ID
    /**
     * Holds the collector started by getGamesOnFilterChange; it is cancelled before a new one
     * starts, so one filter id at a time writes _liveGamesFlow.
     */
    private var filterJob: Job? = null
    /**
     * Starts at LIVE_ID (0), which getGamesOnFilterChange treats as "all sports".
     */
    val filterValue: Int
        get() = _filterValue

    /*TOGGLE VIEW STATE*/
    private val _homeStateFlow = MutableStateFlow(generateEmptyValue())
    /**
     * Seeded with generateEmptyValue(), so collectors get an empty Home before the first network
     * result.
     */
    val homeStateFlow = _homeStateFlow as Flow<Home>

    /*TOGGLE VIEW STATE*/
    private val _liveGamesFlow = MutableStateFlow(emptyList<LiveEvent>())
    /**
     * Written by the filter collector and by updateBetSelection; holds the games of the selected
     * sport with odd states and slip marks applied.
     */
    val liveGamesFlow = _liveGamesFlow as Flow<List<LiveEvent>>

    private val _liveSportsFlow = MutableStateFlow(emptyList<LiveEventsBySport>())
    /**
     * Exposed as a StateFlow so setSelectedRvItem can read .value; after addStaticItems its first
     * entry is the synthetic "Live" sport.
     */
    val liveSportsFlow = _liveSportsFlow as StateFlow<List<LiveEventsBySport>>

    /*BET SELECTION*/
    private val _bettingSlipOutcomes = MutableLiveData<BettingSlipOutcomes>()
    /**
     * Drives getHomePeriodically; a closed or null channel lets setupTicker create a new one.
     */
    private var tickerChannel: ReceiveChannel<Unit>? = null
    /**
     * Drives rotation of the odds banner; the same closed-or-null rule applies in
     * setupTimerForOddsBanner.
     */
    private var oddsBannerTicker: ReceiveChannel<Unit>? = null
    private val _bannerWithOdds = MutableLiveData<Banner>()

    private val _currentVersionForNavigation = MutableLiveData<Event<PartnerLicence>>()
    private val _currentAppVersion = MutableLiveData<PartnerLicence>()
    /**
     * True when the config's partner licence is PartnerLicence.SPAIN; stays null until
     * fetchAppVersion succeeds.
     */
    private val _spanishVersion = MutableLiveData<Boolean>()
    val spanishVersion = _spanishVersion as LiveData<Boolean>
    /**
     * The previous game list, used as the baseline that checkLiveGamesOddStates compares new odds
     * against.
     */
    private val _gamesWithPersistedOddStates = MutableLiveData<List<LiveEvent>>()
    private val _footerClickEvent = MutableLiveData<Event<String>>()
    val isBannerShowing = MutableLiveData(false)
    private val _footerImages = MutableLiveData<List<ItemViewModel>>()
    val footerImages = _footerImages as LiveData<List<ItemViewModel>>
    private val _footerTexts = MutableLiveData<List<FooterTextItemViewModel>>()
    val footerTexts = _footerTexts as LiveData<List<FooterTextItemViewModel>>
    /**
     * When showDebugInfoOrMenu() returns true, the base URL is added on a second line after the
     * version.
     */
    val appVersionText = if (showDebugInfoOrMenu()) "App-Version: $appVersionInfo\nBaseURL: $baseUrl" else "App-Version: $appVersionInfo"
    private val _openBrowserEvent = MutableLiveData<Event<String>>()
    private val _openWebViewEvent = MutableLiveData<Event<FooterImageContent>>()
    val openWebViewEvent: LiveData<Event<FooterImageContent>> = _openWebViewEvent

    /**
     * Exposed as the mutable holder itself; handleSelectedBet and every marking method read its
     * value as the set of outcome ids on the slip.
     */
    val bettingSlipOutcomes = _bettingSlipOutcomes
    val bannerWithOdds = _bannerWithOdds as LiveData<Banner>
    val currentVersionForNavigation = _currentVersionForNavigation as LiveData<Event<PartnerLicence>>
    val footerClickEvent = _footerClickEvent as LiveData<Event<String>>
    val openBrowserEvent = _openBrowserEvent as LiveData<Event<String>>

    private var topLiveEventIds: List<Int> = emptyList()
    private val _switchOddsBannerElement = MutableLiveData<Event<Boolean>>()
    val switchOddsBannerElement = _switchOddsBannerElement as LiveData<Event<Boolean>>

    /**
     * Order matters: the ticker starts refreshing at once, while getExistingBets(true) loads the
     * home feed only after the slip collection returns.
     */
    fun initialize() {
        Timber.v("initialize - $this")
        setupTicker()
        fetchAppVersion()
        getExistingBets(true)
    }

    /**
     * Closing the channels ends the for-loops reading them, and the closed state lets setupTicker
     * and setupTimerForOddsBanner create fresh tickers later.
     */
    fun detach() {
        tickerChannel?.cancel()
        oddsBannerTicker?.cancel()
    }

    private fun fetchAppVersion() {
        viewModelScope.launch {
            when (val appConfig = configModel.getAppConfig()) {
                is Resource.Success -> {
                    _currentAppVersion.value = appConfig.data.partnerLicence
                    _spanishVersion.value = appConfig.data.partnerLicence is PartnerLicence.SPAIN
                }
                is Resource.Error -> {
                    Timber.d(appConfig.toString())
                    // The retry lambda calls fetchAppVersion again, so any retry that
                    // standardErrorHandler performs repeats the whole load.
                    appConfig.standardErrorHandler { fetchAppVersion() }
                }
            }
        }
    }

    /**
     * Does nothing until fetchAppVersion has stored a licence; each call wraps it in a new Event,
     * so the navigation can be consumed again.
     */
    fun checkAppVersion() {
        _currentAppVersion.value?.let {
            _currentVersionForNavigation.value = Event(it)
        }
    }

    fun isSpanishVersion(): Boolean? = _spanishVersion.value

    /**
     * The steps after collect run only once the slip flow completes. Then, on startup only, the
     * home feed is loaded, and the live games and banner are re-marked against the new slip.
     */
    private fun getExistingBets(onStartup: Boolean = false) {
        viewModelScope.launch {
            homeScreenModel.getBettingSlipOutcomes().collect { outcomes ->
                _bettingSlipOutcomes.value = outcomes
            }
            if (onStartup) {
                getHome()
            }
            updateBetSelection()
            updateBannerElements()
        }
    }

    /**
     * Returns early when there are no live games yet. Otherwise a separate copy is marked and
     * emitted, so the list instance currently held by _liveGamesFlow is not changed in place.
     */
    suspend fun updateBetSelection() {
        val existingLiveGames: List<LiveEvent>? = _liveGamesFlow.value
        if (existingLiveGames.isNullOrEmpty()) {
            return
        }
        // Deep copy via JSON round trip
        val copyOfLiveGames: List<LiveEvent> = Utils.getObjFromJson(
            object : TypeReference<List<LiveEvent>>() {},
            Utils.jsonSerialize(_liveGamesFlow.value)!!
        ) ?: emptyList()
        _liveGamesFlow.emit(checkExistingLiveBets(copyOfLiveGames))
    }

    /**
     * On success the session is refreshed, which reloads the slip and clears loading; a non-null
     * errorMessage is shown as a snackbar and skips the log. On error only the loading flag is
     * cleared.
     */
    private fun addBet(bet: Bet) {
        viewModelScope.launch {
            when (val bettingSlipChangedResponse = homeScreenModel.addBet(bet)) {
                is Resource.Success -> {
                    updateSession()
                    bettingSlipChangedResponse.data.errorMessage?.let {
                        showErrorSnackbar(it)
                        return@launch
                    }
                    Timber.d("Added a bet: ${bet.offerId}")
                }
                is Resource.Error -> {
                    Timber.d("Couldn't add bet: $bettingSlipChangedResponse")
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Same flow as addBet, except that the removal is logged even after an error message has been
     * shown.
     */
    private fun removeBet(betRemove: BetRemove) {
        viewModelScope.launch {
            when (val bettingSlipChangedResponse = homeScreenModel.removeBet(betRemove)) {
                is Resource.Success -> {
                    updateSession()
                    bettingSlipChangedResponse.data.errorMessage?.let {
                        showErrorSnackbar(it)
                    }
                    Timber.d("Removed a bet: ${betRemove.offerId}")
                }
                is Resource.Error -> {
                    Timber.d(bettingSlipChangedResponse.toString())
                    _loading.value = false
                }
            }
        }
    }

    /**
     * On success the slip is re-read with onStartup false, so the home feed is not reloaded;
     * loading is cleared on both paths.
     */
    private fun updateSession() {
        viewModelScope.launch {
            when (val sessionUpdateResponse = sessionModel.updateSession()) {
                is Resource.Success -> {
                    getExistingBets()
                    _loading.value = false
                }
                is Resource.Error -> {
                    Timber.d(sessionUpdateResponse.toString())
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Only Success results replace the home state; any other resource is ignored and the previous
     * home stays in place.
     */
    private fun getHome() {
        viewModelScope.launch {
            homeScreenModel.getHome().collect { resource ->
                if (resource is Resource.Success) {
                    _homeStateFlow.value = resource.data
                    _liveSportsFlow.value = addStaticItems(resource.data.liveEventsBySport)
                }
            }
        }
    }

    /**
     * Prepends a synthetic "Live" sport with id 0, equal to LIVE_ID, so selecting it shows every
     * sport. Example: [Football, Tennis] becomes [Live, Football, Tennis]; null input gives an
     * empty list with no Live entry. The view model's own hashCode is passed as the third
     * argument.
     */
    private fun addStaticItems(sports: List<LiveEventsBySport>?): List<LiveEventsBySport> {
        val copyOfLiveGames = sports?.toMutableList()
        copyOfLiveGames?.add(
            0,
            LiveEventsBySport(
                sport = Sport(
                    id = 0,
                    name = "Live"
                ),
                liveEvents = emptyList(),
                hashCode().toLong()
            )
        )
        return copyOfLiveGames ?: emptyList()
    }

    /**
     * Same handling as getHome but fed by the live section; each ticker tick launches one new
     * collector.
     */
    private fun getHomePeriodically() {
        viewModelScope.launch {
            homeScreenModel.getHomeLiveSection().collect { resource ->
                if (resource is Resource.Success) {
                    _homeStateFlow.value = resource.data
                    _liveSportsFlow.value = addStaticItems(resource.data.liveEventsBySport)
                }
            }
        }
    }

    /**
     * Returns null when the field for the content's type is missing. Clicking a text item posts
     * its url as an openBrowserEvent; clicking an image posts that image as an openWebViewEvent.
     */
    private fun generateFooterContentViewModel(it: FooterContent): ItemViewModel? {
        return when (it.type) {
            FooterContent.FooterContentType.TEXT -> {
                it.textContent?.let { text ->
                    FooterTextItemViewModel(
                        text
                    ) { _openBrowserEvent.value = Event(text.url) }
                }
            }
            FooterContent.FooterContentType.IMAGE_LIST -> {
                it.imageListContent?.let { list ->
                    FooterImageListItemViewModel(
                        list
                    ) { image -> _openWebViewEvent.value = Event(image) }
                }
            }
        }
    }

    /**
     * On the first call the games are stored as the baseline and returned unchanged. Later calls
     * match games by id, then outcomes by id, and set each matched outcome's oddState on the new
     * objects. Example: a persisted odd of 150 and a new odd of 140 give ODDS_DECREASED, but a
     * locked outcome becomes LOCKED whatever the odds did. Unmatched outcomes keep their existing
     * state, and the new list becomes the next baseline.
     */
    private fun checkLiveGamesOddStates(games: List<LiveEvent>): List<LiveEvent> {
        if (_gamesWithPersistedOddStates.value.isNullOrEmpty()) {
            _gamesWithPersistedOddStates.value = games
            return games
        }

        val persistedGames = _gamesWithPersistedOddStates.value
        games.forEach { newGame ->
            val newOutcomes = newGame.mainMarket?.outcomes
            val persistedOutcomes = persistedGames?.firstOrNull { it.id == newGame.id }?.mainMarket?.outcomes
            newOutcomes?.forEach { newOutcome ->
                persistedOutcomes?.firstOrNull { it.id == newOutcome.id }?.let { persistedOutcome ->
                    newOutcome.oddState = if (newOutcome.odd < persistedOutcome.odd) {
                        OddState.ODDS_DECREASED
                    } else if (newOutcome.odd > persistedOutcome.odd) {
                        OddState.ODDS_INCREASED
                    } else {
                        OddState.NO_CHANGE
                    }
                    if (newOutcome.locked) {
                        newOutcome.oddState = OddState.LOCKED
                    }
                }
            }
        }
        _gamesWithPersistedOddStates.value = games
        return games
    }

    /**
     * While the current channel is open, the call returns without creating a second ticker.
     * ticker(5000, 1000) ticks first after 1 s and then every 5 s.
     */
    fun setupTicker() {
        tickerChannel?.let {
            if (!it.isClosedForReceive) return
        }

        tickerChannel = ticker(5000, 1000)
        viewModelScope.launch {
            for (event in tickerChannel!!) {
                getHomePeriodically()
            }
        }
    }

    /**
     * The filter is stored and the chip highlighted before the collector restarts with the new id.
     */
    fun setFilterToLiveGames(id: Int) {
        updateFilterValue(id)
        setSelectedRvItem(id)
        getGamesOnFilterChange(id)
    }

    private fun updateFilterValue(id: Int) {
        _filterValue = id
    }

    /**
     * Only entries whose sport id equals the given id are marked selected; entries with a null
     * sport are skipped. Example: with id 3, sport 3 is selected and the Live entry (id 0) is not.
     */
    private fun setSelectedRvItem(id: Int) {
        // Deep copy via JSON round trip
        val items: List<LiveEventsBySport> = Utils.getObjFromJson(
            object : TypeReference<List<LiveEventsBySport>>() {},
            Utils.jsonSerialize(liveSportsFlow.value)!!
        ) ?: emptyList()

        items.forEach {
            it.sport?.isSelected = it.sport?.id == id
        }
        _liveSportsFlow.value = items
    }

    private fun getGamesOnFilterChange(id: Int) {
        // Cancelling first stops the previous id's collector from overwriting the new result.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // _homeStateFlow never completes, so this keeps recomputing the filtered games for
            // this id on every home update. It runs until the next filter change or until
            // viewModelScope is cleared.
            _homeStateFlow.collect { home ->
                val games = home.liveEventsBySport
                    .filter { sport -> id == LIVE_ID || sport.sport?.id == id }
                    .flatMap { sport -> sport.liveEvents }
                // Odd states are computed against the previous list before the slip marks and
                // free-bet flags are applied. The filter reads the raw home list, which has no
                // static Live entry, so LIVE_ID keeps every sport.
                _liveGamesFlow.value = checkExistingLiveBets(checkLiveGamesOddStates(games))
            }
        }
    }

    private fun generateEmptyValue() = Home(
        menu = null,
        menuElements = emptyList(),
        eventsWithBonus = emptyList(),
        onlyBookElements = emptyList(),
        specials = emptyList(),
        bestsellers = emptyList(),
        liveEventsBySport = emptyList(),
        allEventsBySport = emptyList(),
        isAlive = false
    )

    /**
     * Toggles a selection: if outcomeId is already on the slip it is removed, otherwise it is
     * added. The loading flag set here is cleared later by the remove, add or session-update
     * result.
     */
    fun handleSelectedBet(gameId: Int, isLive: Boolean, outcomeId: Int, marketId: Int) {
        _loading.value = true
        bettingSlipOutcomes.value?.outcomes?.firstOrNull { it == outcomeId }?.let {
            removeBet(BetRemove(outcomeId))
            return
        }
        addBet(Bet(gameId, outcomeId, marketId, isLive))
        Timber.d("Bets: added $outcomeId")
    }

    /**
     * Rebuilds the banner from its current value, defaulting to a delay of 0 and no elements when
     * none is set. Each element's market is re-marked against the slip before a new Banner is
     * posted.
     */
    private fun updateBannerElements() {
        val copyOfBanner = Banner(
            delay = _bannerWithOdds.value?.delay ?: 0,
            elements = _bannerWithOdds.value?.elements ?: emptyList()
        )

        copyOfBanner.let { banner ->
            val elementsWithUpdatedMarket =
                banner.elements.map { element ->
                    element.copy(
                        market = updateBannerMarketOutcomes(element.market)
                    )
                }

            // Deep copy via JSON round trip
            val updatedElements: List<BannerElement> = Utils.getObjFromJson(
                object : TypeReference<List<BannerElement>>() {},
                Utils.jsonSerialize(elementsWithUpdatedMarket)!!
            ) ?: emptyList()

            _bannerWithOdds.value = Banner(
                delay = banner.delay,
                elements = updatedElements
            )
        }
    }

    /**
     * A null market becomes id 0, an empty name and no outcomes. wasClicked is set on the given
     * outcome objects before they are copied into the returned market.
     */
    private fun updateBannerMarketOutcomes(market: BannerMarket?): BannerMarket {
        val outcomes = market?.outcomes ?: emptyList()
        outcomes.forEach { element ->
            val hasActiveBet : Boolean = bettingSlipOutcomes.value?.outcomes?.contains(element.id) ?: false
            element.wasClicked = hasActiveBet
        }

        // Deep copy via JSON round trip
        val updatedElements: List<BannerOutcome> = Utils.getObjFromJson(
            object : TypeReference<List<BannerOutcome>>() {},
            Utils.jsonSerialize(outcomes)!!
        ) ?: emptyList()

        return BannerMarket(
            id = market?.id ?: 0,
            name = market?.name ?: "",
            outcomes = updatedElements
        )
    }

    /**
     * Mutates the given games and returns the same list. wasClicked is set to true or false only
     * when the slip has outcomes; freeBet is recomputed for every outcome of each main market.
     */
    private fun checkExistingLiveBets(liveGames: List<LiveEvent>): List<LiveEvent> {
        bettingSlipOutcomes.value?.outcomes?.let { selectedOutcomes ->
            liveGames.forEach {
                it.mainMarket?.outcomes?.forEach { element ->
                    element.wasClicked = selectedOutcomes.contains(element.id)
                }
            }
        }
        liveGames.forEach { game ->
            game.mainMarket?.let { market ->
                market.outcomes?.forEach { element -> element.freeBet = handleFreeLiveBet(game, element) }
            }
        }
        return liveGames
    }

    /**
     * Returns false when the session has no sportsbook free bets. Three tiers are tried, each
     * requiring a live free bet for the game's sport: first one for this exact event, then one for
     * the whole league (eventId 0), then one for the whole sport (leagueId and eventId 0). The
     * result is true if any tier matches. minOdd is scaled by 100 before comparing: a minOdd of 2
     * requires an odd of at least 200.
     */
    private fun handleFreeLiveBet(game: LiveEvent, o: OutcomeLiveEvent): Boolean {
        session.freebets?.sportsbook?.let {
            val sport = game.sport
            val league = game.league
            return it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport.id &&
                        league != null &&
                        f.leagueId == league.id &&
                        f.eventId == game.id &&
                        o.odd >= f.minOdd * 100 &&
                        f.live
            } ?: it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport.id &&
                        league != null &&
                        f.leagueId == league.id &&
                        f.eventId == 0 &&
                        o.odd >= f.minOdd * 100 &&
                        f.live
            } ?: it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport.id &&
                        f.leagueId == 0 &&
                        f.eventId == 0 &&
                        o.odd >= f.minOdd * 100 &&
                        f.live
            } != null
        } ?: return false
    }

    /**
     * Same three-tier match as handleFreeLiveBet, but it requires the mainbook flag, compares the
     * odd with minOdd unscaled, and uses the bestseller's sportId directly.
     */
    private fun handleFreeMainBookBet(game: Bestseller, o: Outcome): Boolean {
        session.freebets?.sportsbook?.let {
            val sport = game.sportId
            val league = game.league
            return it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport &&
                        league != null &&
                        f.leagueId == league.id &&
                        f.eventId == game.id &&
                        o.odd >= f.minOdd &&
                        f.mainbook
            } ?: it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport &&
                        league != null &&
                        f.leagueId == league.id &&
                        f.eventId == 0 &&
                        o.odd >= f.minOdd &&
                        f.mainbook
            } ?: it.firstOrNull { f ->
                sport != null &&
                        f.sportId == sport &&
                        f.leagueId == 0 &&
                        f.eventId == 0 &&
                        o.odd >= f.minOdd &&
                        f.mainbook
            } != null
        } ?: return false
    }

    /**
     * Only ever sets wasClicked to true; outcomes not on the slip keep their prior value. freeBet
     * is then recomputed for every main-market outcome, and the same list is returned.
     */
    fun checkExistingBestsellerBets(bestsellers: List<Bestseller>): List<Bestseller> {
        bettingSlipOutcomes.value?.outcomes?.forEach { selectedId ->
            bestsellers.forEach { element ->
                element.mainMarket?.outcomes?.forEach { outcome ->
                    if (selectedId == outcome.id) {
                        outcome.wasClicked = true
                    }
                }
            }
        }
        bestsellers.forEach { bestseller ->
            bestseller.mainMarket?.let { market ->
                market.outcomes?.forEach { o ->
                    o.freeBet = handleFreeMainBookBet(bestseller, o)
                }
            }
        }
        return bestsellers
    }

    companion object {
        /**
         * Matches the id that addStaticItems gives the Live entry; the filter treats it as "no
         * sport filter".
         */
        const val LIVE_ID = 0
    }

    fun getCurrentAuthenticationState(): Boolean = sessionModel.session.isAuthenticated

    private fun showProductChangedPopup() {
        performFrameWorkInteraction { it.showProductChangedPopup() }
    }

    /**
     * While the current ticker is open, calling again keeps the old interval even if seconds
     * differs. Example: with seconds 4, the first tick and each later one come 4000 ms apart, and
     * each posts Event(true).
     */
    fun setupTimerForOddsBanner(seconds: Int) {
        oddsBannerTicker?.let {
            if (!it.isClosedForReceive) return
        }

        // ticker reads both values as milliseconds, so the seconds given are converted to
        // milliseconds for the first tick and between ticks.
        oddsBannerTicker = ticker(seconds * 1000L, seconds * 1000L)
        viewModelScope.launch {
            for (event in oddsBannerTicker!!) {
                _switchOddsBannerElement.value = Event(true)
                Timber.d("Switching odds banner element")
            }
        }
    }

    /**
     * Falls back to "en" when no current language or code is set.
     */
    fun getCulture(): String = configModel.currentLanguage?.code?.toString() ?: "en"

    fun getOddsFormat() = sessionModel.session.oddFormat
}
