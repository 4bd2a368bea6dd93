/*
 * Drives a country screen listing leagues and their pre-match events, which can be narrowed to one
 * sport. Private mutable flows hold the loading flag, error, sport filter, leagues and a pending
 * navigation event. `state` combines them with the session, bet slip and free bet flows into one
 * eagerly shared screen state. `accept` forwards bet toggles, clears a consumed side effect, or
 * calls `reloadData`, which fetches the country's leagues and rebuilds both the leagues and the
 * filter from the response.
 */
package app.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.betslip.BetSlipManager
import app.compose.errors.UnhandledComposeViewEventException
import app.contract.SessionModel
import app.contract.SportLoader
import app.error.ui.UiError
import app.error.ui.UiErrorMapper
import app.error.ui.emitUiError
import app.eventlist.BetEventHandler
import app.events.EventConsumer
import app.events.ReloadDataOnScreenResume
import app.events.ScreenEvent
import app.events.SideEffectTriggeredEvent
import app.events.ViewEvent
import app.mapping.SportIdMapper
import app.mapping.leagueMapper
import app.mapping.sportMapper
import app.mapping.toPreMatchItems
import app.mapping.toSportDetailsMap
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.dto.TopLeaguesDto
import app.mapping2.FailureReporter
import app.mapping2.mapEntity
import app.mapping2.mapNullableSkippingFailures
import app.nav.routes.BetToggleSource
import app.scrollstate.NavigationEvent
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CountryViewModel(
  private val countryId: Int,
  private val title: String,
  sessionModel: SessionModel,
  private val betSlipManager: BetSlipManager,
  freebetRepository: SelectionStateHolder,
  private val topLeaguesModel: SportLoader,
  eventListUiEventHandlerFactory: BetEventHandler.Factory,
  private val apiErrorMapper: UiErrorMapper,
  private val entityMappingFailureReporter: FailureReporter,
) : ViewModel(),
  EventConsumer {
  /**
   * Starts false, while the state's initial value has isLoading true, so the screen shows loading
   * until the combined flow first emits.
   */
  private val isLoading = MutableStateFlow(false)
  private val uiError = MutableStateFlow<UiError?>(null)
  private val sportFilter = MutableStateFlow<SportFilter?>(null)
  /**
   * Starts empty rather than null; a null value passes through to the state as null
   * countryLeagues.
   */
  private val countryLeagues = MutableStateFlow<List<League>?>(emptyList())

  /**
   * Holds one pending navigation event until the screen reports it with SideEffectTriggeredEvent;
   * clearing it to null lets an equal event be emitted again.
   */
  private val sideEffect = MutableStateFlow<NavigationEvent?>(null)
  /**
   * Toggles bets of the listed events; its side effects go to the screen.
   */
  private val eventListHandler =
    eventListUiEventHandlerFactory.createBetToggle(
      BetToggleSource.Country,
      sendSideEffect = { event -> sideEffect.value = event },
    )

  /**
   * Defaults are shown only until `state` first emits; title then always comes from the
   * constructor.
   */
  data class CountryScreenState(
    val title: String = "",
    val isLoading: Boolean = true,
    val filterBySport: SportFilter? = null,
    val countryLeagues: ImmutableList<CountryLeague>? = null,
    val uiError: UiError? = null,
    val sideEffect: NavigationEvent? = null,
  )
  /**
   * Each index matches its argument's position, so reordering the flows breaks the casts. The
   * session, bet slip and free bets decide how the leagues' events show.
   */
  val state: StateFlow<CountryScreenState> =
    combine(
      isLoading,
      sessionModel.events,
      betSlipManager.getOutcomeIds(),
      sportFilter,
      countryLeagues,
      freebetRepository.selection,
      uiError,
      sideEffect,
    ) { values ->
      @Suppress("UNCHECKED_CAST")
      CountryScreenState(
        title = title,
        isLoading = values[0] as Boolean,
        filterBySport = values[3] as SportFilter?,
        countryLeagues = (values[4] as List<League>?)?.map { league ->
          CountryLeague(league.id, league.sportId, league.name, league.events.toPreMatchItems(
            (values[1] as Session).oddsFormat, values[2] as Set<Int>, values[5] as ImmutableList<Freebet>))
        }?.toImmutableList(),
        uiError = values[6] as UiError?,
        sideEffect = values[7] as NavigationEvent?,
      )
    }.stateIn(
      scope = viewModelScope,
      started = SharingStarted.Companion.Eagerly,
      initialValue = CountryScreenState(),
    )

  /**
   * Any event not listed here throws UnhandledComposeViewEventException.
   */
  override fun accept(event: ViewEvent) {
    when (event) {
      is ScreenEvent.SelectCountrySport -> {
        // update changes only an existing filter, so before the first successful load the chosen
        // sport is dropped and the reload runs without one.
        sportFilter.update { it?.copy(selectedSportId = event.sportId) }
        reloadData()
      }

      is ScreenEvent.WrappedEventListEvent ->
        eventListHandler.handleEvent(event.unwrapped)
      is ScreenEvent.ErrorButtonClicked,
      ReloadDataOnScreenResume,
      -> reloadData()

      is SideEffectTriggeredEvent ->
        sideEffect.value = null

      else -> throw UnhandledComposeViewEventException(event)
    }
  }

  private fun reloadData() {
    // Bet slip outcomes are reloaded on every reload, before the coroutine starts.
    betSlipManager.reloadBetSlipOutcomes()
    viewModelScope.launch {
      isLoading.value = true
      // Read once, so the request and the branch below use the same filter even if a selection
      // arrives during the load.
      val currentFilter = sportFilter.value
      @Suppress("UNCHECKED_CAST")
      val topLeaguesResult = topLeaguesModel.loadSportEvents(countryId, currentFilter?.selectedSportId) as Resource<TopLeaguesDto>
      // Only success clears the error and replaces leagues and filter; on error the previous
      // leagues and filter stay on screen.
      if (topLeaguesResult is Resource.Success) {
        val event = topLeaguesResult.data
        uiError.value = null

        // Without a sport filter, leagues and their events are tagged with the sport selected by the server.
        val eventsToMap =
          if (currentFilter != null) {
            event.leagues
          } else {
            val sportId = event.selectedSportId
            event.leagues?.map { league ->
              league.copy(
                sportId = sportId,
                events = league.events?.map { it.copy(sportId = sportId, league = it.league?.copy(sportId = sportId)) },
              )
            }
          }

        // Leagues that fail to map are reported and skipped, so one bad league does not empty the
        // list.
        countryLeagues.value =
          eventsToMap.mapNullableSkippingFailures(leagueMapper, entityMappingFailureReporter)
        // The filter is rebuilt from the response each time: if the user picks sport 5 but the
        // server returns another selectedSportId, the server's id becomes the selection.
        sportFilter.value =
          SportFilter(
            selectedSportId = event.selectedSportId?.mapEntity(SportIdMapper.mapper, entityMappingFailureReporter),
            sports = event.availableSports.toSportDetailsMap { mapEntity(it, sportMapper, entityMappingFailureReporter) },
          )
      }

      if (topLeaguesResult is Resource.Error) {
        // ErrorButtonClicked is passed as the retry event, which `accept` turns into another
        // reloadData.
        apiErrorMapper.emitUiError(topLeaguesResult, ScreenEvent.ErrorButtonClicked, uiError)
      }

      // Reset after both the success and error paths.
      isLoading.value = false
    }
  }

  /**
   * selectedSportId is null when the server sends no selection or it fails to map; sports maps
   * each available sport id to its details.
   */
  data class SportFilter(
    val selectedSportId: SportId?,
    val sports: Map<SportId, SportDetails>,
  )

  /**
   * One league row with its events already converted to pre-match items for the current odds
   * format, bet slip and free bets.
   */
  data class CountryLeague(
    val id: LeagueId,
    val sportId: SportId,
    val name: String,
    val events: ImmutableList<EventItemData>,
  )
}
