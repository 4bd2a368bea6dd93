/*
 * Holds the state for a betting screen that switches between a "today" list, a "last minute" list
 * and per-sport league lists, all driven by one sport filter id saved in shared preferences. The
 * sports row comes from the betting-offer model, with two synthetic entries put in front; picking
 * one calls setFilter, which saves the id, moves the selection and routes to the matching loader.
 * Each loader collects a flow into LiveData and marks outcomes already on the betting slip, plus
 * free-bet eligibility, before publishing. Adding or removing a bet refreshes the session and then
 * the slip outcomes; checkExistingBets() re-marks whatever list is current.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenix.app.entities.domain.BetType
import com.belmenix.app.entities.domain.Bestseller
import com.belmenix.app.entities.domain.BestsellerLeague
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetRemove
import com.belmenix.app.entities.domain.BettingOfferLeague
import com.belmenix.app.entities.domain.BettingSlipOutcomes
import com.belmenix.app.entities.domain.EmptyViewState
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.GamesToday
import com.belmenix.app.entities.domain.IwSession
import com.belmenix.app.entities.domain.LeagueCategory
import com.belmenix.app.entities.domain.LeagueDetail
import com.belmenix.app.entities.domain.Outcome
import com.belmenix.app.entities.domain.Sport
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.DialogFragmentConfiguration
import com.belmenix.app.models.interfaces.BettingOfferModel
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.SessionModel
import com.belmenix.app.models.interfaces.SharedPrefsModel
import com.belmenix.app.ui.fragments.ProductChangeDialogFragment
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Every loader sets _loading before launching and clears it on each emitted resource, so a flow
 * that emits several times toggles it off each time. Errors go to standardErrorHandler with a
 * lambda that repeats the same call.
 */
class BetsViewModel(
    private val sessionModel: SessionModel,
    private val bettingOfferModel: BettingOfferModel,
    private val configModel: ConfigModel,
    private val sharedPrefsModel: SharedPrefsModel
) : BaseViewModel() {

    companion object {
        const val FIRST_INDEX = 0
        const val EMPTY_STRING = ""
        /**
         * Synthetic filter ids: setFilter routes them to the today and last-minute loaders instead
         * of getLeagues.
         */
        const val TODAY_ID = 310321
        const val LAST_MINUTE_ID = 300321
    }

    /**
     * Sport chosen in the today spinner; 0 means no choice yet, and the first today response then
     * supplies it.
     */
    private var _filterValueSportsGamesToday = 0

    /**
     * Read once at construction, so the last filter chosen in an earlier session is restored.
     */
    private var _filterValueSports = sharedPrefsModel.selectedSportsFilterForBets

    private val _sports = MutableLiveData<List<Sport>>()
    val sports: LiveData<List<Sport>>
        get() = _sports

    private val _gamesToday = MutableLiveData<GamesToday>()
    val gamesToday: LiveData<GamesToday>
        get() = _gamesToday

    private val _lastMinuteGames = MutableLiveData<List<Bestseller>>()
    val lastMinuteGames: LiveData<List<Bestseller>>
        get() = _lastMinuteGames

    private val _leagues = MutableLiveData<BettingOfferLeague>()
    val leagues: LiveData<BettingOfferLeague>
        get() = _leagues

    private val _bettingSlipOutcomes = MutableLiveData<BettingSlipOutcomes>()
    val bettingSlipOutcomes: LiveData<BettingSlipOutcomes>
        get() = _bettingSlipOutcomes

    private val _emptyViewState = MutableLiveData<EmptyViewState>()
    val emptyViewState: LiveData<EmptyViewState>
        get() = _emptyViewState

    /**
     * These three flags are always set together by getGamesOnFilterChange so that exactly one list
     * section shows.
     */
    val shouldDisplayGamesToday = MutableLiveData(true)
    val shouldDisplayLastMinuteGames = MutableLiveData(false)
    val shouldDisplayGamesBySport = MutableLiveData(false)

    private val _spinnerPosition = MutableLiveData(FIRST_INDEX)
    val spinnerPosition: LiveData<Int>
        get() = _spinnerPosition

    /**
     * Index of the saved filter in the sports list, for scrolling the row. indexOfFirst gives -1
     * when the id is absent, and a null list gives 0; with [TODAY, LAST_MINUTE, 1, 2] and a saved
     * filter of 2 the result is 3.
     */
    val filterValuePosition: Int
        get() =
            sports.value?.indexOfFirst {
                it.id == _filterValueSports
            } ?: FIRST_INDEX


    /**
     * All three calls launch coroutines that do not wait on each other, so games can be marked
     * before the slip outcomes arrive; checkExistingBets() can re-mark them later.
     */
    init {
        getExistingBets()
        loadSports()
        getGamesOnFilterChange(_filterValueSports)
    }

    private fun getSession(): IwSession = sessionModel.getSession()

    private fun loadSports() {
        _loading.value = true
        viewModelScope.launch {
            bettingOfferModel.getBettingOfferSports().collect { resource ->
                _loading.value = false
                when (resource) {
                    is Resource.Success -> {
                        val items = addStaticItems(resource.data.sports)
                        // Mutates the matching Sport so the saved filter shows as selected; with
                        // no match nothing is selected.
                        items.firstOrNull { it.id == _filterValueSports }?.selected = true
                        _sports.value = items
                        // The product-change dialog is opened only when the response asks for it,
                        // on each success that carries the flag.
                        if (resource.data.showProductChangedPopup) showProductChangedPopup()
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { loadSports() }
                    }
                }
            }
        }
    }

    private fun showProductChangedPopup() {
        performFrameWorkInteraction {
            it.navigate(DialogFragmentConfiguration(ProductChangeDialogFragment::class.java))
        }
    }

    /**
     * Puts the two synthetic entries at the front, so server sports [A, B] become [TODAY,
     * LAST_MINUTE, A, B]. A null input gives an empty list without the synthetic entries.
     */
    private fun addStaticItems(sports: List<Sport>?) =
        sports?.toMutableList()?.apply {
            addAll(
                FIRST_INDEX, listOf(
                    Sport(TODAY_ID, EMPTY_STRING),
                    Sport(LAST_MINUTE_ID, EMPTY_STRING)
                )
            )
        } ?: emptyList()

    private fun loadGamesToday() {
        _loading.value = true
        viewModelScope.launch {
            bettingOfferModel.getGamesToday().collect { resource ->
                _loading.value = false
                when (resource) {
                    is Resource.Success -> {
                        // On the first load the server's selectedSportId becomes the spinner
                        // filter; later loads keep the user's choice.
                        if (_filterValueSportsGamesToday == 0) {
                            _filterValueSportsGamesToday = resource.data.selectedSportId
                        }
                        // Events in each league are cut down in place to the chosen sport; leagues
                        // left with no events stay in the list.
                        resource.data.leagues.forEach { league ->
                            league.events = league.events?.filter {
                                it.sportId == _filterValueSportsGamesToday
                            }
                        }
                        _gamesToday.value = checkExistingTodayBets(resource.data)
                        // Empty when either leagues or sports are missing or empty.
                        _emptyViewState.value =
                            EmptyViewState(
                                resource.data.leagues.isNullOrEmpty() || resource.data.sports.isNullOrEmpty(),
                                BetType.GAMES_TODAY
                            )
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { loadGamesToday() }
                    }
                }
            }
        }
    }

    /**
     * Filters events by _filterValueSportsGamesToday rather than id; setGamesTodayFilter sets both
     * to the same value before calling this.
     */
    private fun getGamesTodayBySport(id: Int) {
        _loading.value = true
        viewModelScope.launch {
            bettingOfferModel.getGamesTodayBySport(id).collect { resource ->
                _loading.value = false
                when (resource) {
                    is Resource.Success -> {
                        resource.data.leagues.forEach { league ->
                            league.events = league.events?.filter {
                                it.sportId == _filterValueSportsGamesToday
                            }
                        }
                        _gamesToday.value = checkExistingTodayBets(resource.data)
                        _emptyViewState.value =
                            EmptyViewState(
                                resource.data.leagues.isNullOrEmpty() || resource.data.sports.isNullOrEmpty(),
                                BetType.GAMES_TODAY
                            )
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { getGamesTodayBySport(id) }
                    }
                }
            }
        }
    }

    private fun loadLastMinuteGames() {
        _loading.value = true
        viewModelScope.launch {
            bettingOfferModel.getLastMinuteGames().collect { resource ->
                _loading.value = false
                when (resource) {
                    is Resource.Success -> {
                        _lastMinuteGames.value = checkExistingBets(resource.data)
                        // A null or empty list counts as empty.
                        _emptyViewState.value = EmptyViewState(
                            resource.data?.isNullOrEmpty() ?: true,
                            BetType.LAST_MINUTE
                        )
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { loadLastMinuteGames() }
                    }
                }
            }
        }
    }

    private fun getLeagues(sportId: Int) {
        _loading.value = true
        viewModelScope.launch {
            bettingOfferModel.getLeagues(sportId).collect { resource ->
                _loading.value = false
                when (resource) {
                    is Resource.Success -> {
                        _leagues.value = (handleUncategorizedLeagues(resource.data, sportId))
                        // Empty only when both the categories and the uncategorized leagues are
                        // empty or null.
                        _emptyViewState.value = EmptyViewState(
                            resource.data.categories.isNullOrEmpty() && resource.data.uncategorizedLeagues.isNullOrEmpty(),
                            BetType.LEAGUES
                        )
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { getLeagues(sportId) }
                    }
                }
            }
        }
    }

    /**
     * Turns each uncategorized league into a category holding a single LeagueDetail with the same
     * id, so the UI and updateLeagueData treat it like any other. League 7 "Cup" becomes category
     * 7 holding detail 7 for the given sport, keeping its wasClicked. The data object is mutated
     * and returned.
     */
    private fun handleUncategorizedLeagues(data: BettingOfferLeague, sportId: Int): BettingOfferLeague {
        val categories = data.categories.toMutableList()
        data.uncategorizedLeagues?.forEach { league ->
            categories.add(
                LeagueCategory(
                    league.id,
                    league.name,
                    league.icon,
                    listOf(
                        LeagueDetail(
                            league.id,
                            sportId,
                            league.name
                        )
                    ),
                    league.wasClicked
                )
            )
        }

        return data.apply { this.categories = categories }
    }

    /**
     * Loads the games of one league and marks slip outcomes and free bets before attaching them to
     * that league.
     */
    fun getLeagueGames(id: Int) {
        _loading.value = true
        viewModelScope.launch {
             bettingOfferModel.getLeagueGames(id).collect { resource ->
                 _loading.value = false
                 when (resource) {
                     is Resource.Success -> {
                         updateLeagueData(id, checkExistingBets(resource.data.events))
                     }
                     is Resource.Error -> {
                         standardErrorHandler(resource) { getLeagueGames(id) }
                     }
                 }
             }
        }
    }

    /**
     * Sets the events on every category's league whose id matches. Reassigning the same object to
     * _leagues makes observers run again, since the in-place change emits nothing by itself.
     */
    private fun updateLeagueData(id: Int, games: List<Bestseller>?) {
        _leagues.value?.categories?.forEach { category ->
            category.leagues?.firstOrNull { it.id == id }?.events = games
        }
        _leagues.value?.let {
            _leagues.value = _leagues.value
        }
    }

    /**
     * Toggles the expanded flag on the category in place; no new LiveData value is posted.
     */
    fun updateClickStatusLeague(leagueId: Int) {
        _leagues.value?.categories?.firstOrNull { it.id == leagueId }?.apply {
            wasClicked = !wasClicked
        }
    }

    /**
     * Flattens the leagues of all categories and toggles the first one whose id matches; nothing
     * is posted to observers.
     */
    fun updateClickStatusSubLeague(subLeagueId: Int) {
        _leagues.value?.categories?.apply {
            val subLeagues = mutableListOf<LeagueDetail>()
            forEach { category ->
                subLeagues.addAll(category.leagues ?: emptyList())
            }
            subLeagues.firstOrNull { it.id == subLeagueId }?.apply {
                wasClicked = !wasClicked
            }
        }
    }

    /**
     * Each call starts another collector on the slip-outcomes flow; updateSession calls it again
     * after every bet change.
     */
    private fun getExistingBets() {
        viewModelScope.launch {
            bettingOfferModel.getBettingSlipOutcomes().collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        _bettingSlipOutcomes.value = resource.data
                    }
                    is Resource.Error -> {
                        standardErrorHandler(resource) { getExistingBets() }
                    }
                }
            }
        }
    }

    /**
     * A successful response can still carry an errorMessage, which is shown while the session is
     * still refreshed. A failed request is only logged, with no retry.
     */
    private fun addBet(bet: Bet) {
        _loading.value = true
        viewModelScope.launch {
            val result = bettingOfferModel.addBet(bet)
            _loading.value = false
            when (result) {
                is Resource.Success -> {
                    updateSession()
                    result.data.errorMessage?.let {
                        showErrorSnackbar(it)
                    }
                }
                is Resource.Error -> {
                    Timber.d(result.toString())
                }
            }
        }
    }

    /**
     * The slip outcomes are reloaded only once the session refresh succeeds; a failure goes to the
     * standard handler with a retry.
     */
    private fun updateSession() {
        viewModelScope.launch {
            when (val result = sessionModel.updateSession()) {
                is Resource.Success -> {
                    getExistingBets()
                }
                is Resource.Error -> {
                    Timber.d(result.toString())
                    standardErrorHandler(result) { updateSession() }
                }
            }
        }
    }
    /**
     * Same flow as addBet: refresh on success, show any returned message, log on failure.
     */
    private fun removeBet(betRemove: BetRemove) {
        _loading.value = true
        viewModelScope.launch {
            val result = bettingOfferModel.removeBet(betRemove)
            _loading.value = false
            when (result) {
                is Resource.Success -> {
                    updateSession()
                    result.data.errorMessage?.let {
                        showErrorSnackbar(it)
                    }
                }
                is Resource.Error -> Timber.d(result.toString())
            }
        }
    }

    /**
     * Toggles an outcome on the slip. first() throws NoSuchElementException when no outcome
     * matches, and that catch adds the bet; a match removes it. If the slip outcomes are null,
     * first() is never reached and neither branch runs.
     */
    fun handleSelectedBet(gameId: Int, isLive: Boolean, outcomeId: Int, marketId: Int) {
        try {
            if (_bettingSlipOutcomes.value?.outcomes?.first { it == outcomeId } != null) {
                removeBet(
                    BetRemove(
                        outcomeId
                    )
                )
            }
        } catch (noSuchElementException: NoSuchElementException) {
            addBet(
                Bet(
                    gameId,
                    outcomeId,
                    marketId,
                    isLive
                )
            )
        }
    }

    // Checks if an outcome should be selected or not.
    fun checkExistingBets() {
        // Picks the list to re-mark from the saved filter. apply returns the same object, so each
        // branch reposts it to notify observers.
        when (_filterValueSports) {
            LAST_MINUTE_ID -> _lastMinuteGames.value = _lastMinuteGames.value?.apply {
                checkExistingBets(this)
            }
            TODAY_ID -> _gamesToday.value = _gamesToday.value?.apply {
                checkExistingTodayBets(this)
            }
            else -> _leagues.value = _leagues.value?.apply {
                categories.forEach { category ->
                    category.leagues?.forEach { league ->
                        league.events?.let { checkExistingBets(it) }
                    }
                }
            }
        }
    }

    /**
     * Unlike checkExistingBets, free-bet eligibility is checked for every outcome, including those
     * already on the slip.
     */
    private fun checkExistingTodayBets(data: GamesToday): GamesToday {
        val userBets = _bettingSlipOutcomes.value?.outcomes
        data.leagues.forEach { league ->
            league.events?.forEach { event ->
                event.mainMarket?.outcomes?.forEach { outcome ->
                    val isClicked = userBets?.firstOrNull { it == outcome.id } != null
                    outcome.wasClicked = isClicked
                    // handleFreeBets yields only true or null, so freeBet is set to true or left
                    // as it was and never reset here.
                    handleFreeBets(event, outcome)?.let { outcome.freeBet = it }

                }
            }
        }
        return data
    }

    /**
     * Checks the session's sportsbook free bets from most to least specific: the exact event in
     * the game's league, any event in that league (eventId 0), then the whole sport (leagueId and
     * eventId 0). Each tier needs the outcome odd to be at least minOdd and mainbook to be true. A
     * game with no league can match only the last tier. It returns true on the first match, and
     * null when no tier matches or the session has no free bets.
     */
    private fun handleFreeBets(game: Bestseller, o: Outcome): Boolean? {
        return getSession().freebets?.sportsbook?.let { freeBets: List<Freebet> ->
            val league: BestsellerLeague? = game.league

            // First case
            when {
                freeBets.any {
                    it.sportId == game.sportId
                    && league != null && it.leagueId == league.id
                    && it.eventId == game.id && o.odd >= it.minOdd
                    && it.mainbook
                } -> {
                    return@let true
                }
                freeBets.any {
                    it.sportId == game.sportId
                    && league != null && it.leagueId == league.id
                    && it.eventId == 0 && o.odd >= it.minOdd
                    && it.mainbook
                } -> {
                    return@let true
                }
                freeBets.any {
                    it.sportId == game.sportId && it.leagueId == 0
                            && it.eventId == 0 && o.odd >= it.minOdd
                            && it.mainbook
                } -> {
                    return@let true
                }
            }
            return@let null
        }
    }

    /**
     * Outcomes on the slip are marked clicked. Only the others are checked for free bets, so a
     * slip outcome keeps whatever freeBet value it already had.
     */
    private fun checkExistingBets(games: List<Bestseller>): List<Bestseller> {
        val userBets = _bettingSlipOutcomes.value?.outcomes
        games.forEach { game ->
            game.mainMarket?.outcomes?.forEach { outcome ->
                userBets
                    ?.firstOrNull { it == outcome.id }
                    .apply {
                        if (this != null) outcome.wasClicked = true
                        else {
                            outcome.wasClicked = false
                            handleFreeBets(game, outcome)?.let { outcome.freeBet = it }
                        }
                    }
            }
        }
        return games
    }

    /**
     * Order matters: the filter is saved before the selection and the loader use it.
     */
    fun setFilter(id: Int) {
        updateFilterValue(id)
        setSelectedRvItem(id)
        getGamesOnFilterChange(id)
    }

    /**
     * position must be inside the today sports list, since get throws past its end. A null list
     * gives sport id 0.
     */
    fun setGamesTodayFilter(position: Int) {
        updateSpinnerPosition(position)
        updateGamesTodayFilterValue(_gamesToday.value?.sports?.get(position)?.id ?: 0)
        getGamesTodayBySport(_gamesToday.value?.sports?.get(position)?.id ?: 0)
    }

    private fun updateSpinnerPosition(position: Int) {
        _spinnerPosition.value = position
    }

    private fun updateFilterValue(id: Int) {
        _filterValueSports = id
        sharedPrefsModel.selectedSportsFilterForBets = id
    }

    /**
     * Builds copies with every item cleared, then selects the match. An id missing from the list
     * leaves nothing selected.
     */
    private fun setSelectedRvItem(id: Int) {
        val newList: List<Sport> = _sports.value?.map { it.copy(selected = false) } ?: listOf()
        newList.forEach {
            if (it.id == id) {
                it.selected = true
            }
        }
        _sports.value = newList
    }

    private fun updateGamesTodayFilterValue(id: Int) {
        _filterValueSportsGamesToday = id
    }

    /**
     * Checks IDs of each sport in the recyclerview, so that the correct games
     * can be loaded based on which sport was clicked.
     */
    private fun getGamesOnFilterChange(id: Int) {
        when (id) {
            LAST_MINUTE_ID -> {
                loadLastMinuteGames()
                shouldDisplayGamesToday.value = false
                shouldDisplayGamesBySport.value = false
                shouldDisplayLastMinuteGames.value = true
            }
            TODAY_ID -> {
                // Returning to the today filter reuses the spinner sport chosen earlier; only the
                // first visit does the unfiltered load.
                if (_filterValueSportsGamesToday == 0) loadGamesToday()
                else getGamesTodayBySport(_filterValueSportsGamesToday)
                shouldDisplayGamesToday.value = true
                shouldDisplayGamesBySport.value = false
                shouldDisplayLastMinuteGames.value = false
            }
            else -> {
                getLeagues(id)
                shouldDisplayGamesToday.value = false
                shouldDisplayGamesBySport.value = true
                shouldDisplayLastMinuteGames.value = false
            }
        }
    }

    /**
     * Falls back to "en" when no current language or code is set.
     */
    fun getCulture() = configModel.currentLanguage?.code?.toString() ?: "en"

    fun getOddsFormat() = sessionModel.getSession().oddFormat
}
