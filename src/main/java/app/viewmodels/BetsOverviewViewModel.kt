/*
 * Builds the bets overview screen state from paged bet data and routes the list's user events. The
 * chosen filter is kept in the saved state handle, and betsPagesFlow follows it by switching to
 * that filter's pager and combining the pager's state with the time zone and session events. Each
 * pager reads the bets page repository through a source mapped for its filter and is cached, so
 * going back to a filter reuses it.
 */
package app.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bets.list.BetListEvent
import app.bets.list.BetsOverviewScreenState
import app.contract.SessionModel
import app.error.ui.UiErrorMapper
import app.paging.LoadState
import app.paging.Pager
import app.paging.PagerConfig
import app.scrollstate.NavigationEvent
import app.resourcesource.QueryMappedResourceSource
import app.sources.BetsPageRepository
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.Session
import format.resolveCurrency
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Collections
import java.util.EnumMap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

internal class BetsOverviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val betsPageSource: BetsPageRepository,
    sessionModel: SessionModel,
    apiErrorMapper: UiErrorMapper,
) : ViewModel() {

    /**
     * The zone is read once, when the view model is built, so this single-value flow does not
     * follow a later change of the device zone.
     */
    private val timeZoneHelper = flowOf(ZoneId.systemDefault())

    // One pager per filter type, created lazily and reused.
    private val pagerCache = Collections
        .synchronizedMap(EnumMap<BetsFilterType, Pager<Int, Bet, BetId>>(BetsFilterType::class.java))

    /**
     * Defaults to All when nothing was saved; the tab click in onEvent writes this key, which
     * switches the pager used below.
     */
    private val filterTypeFlow = savedStateHandle.getStateFlow("filterType", BetsFilterType.All)

    /**
     * flatMapLatest drops the previous filter's combined flow on each switch. combine emits only
     * once all three sources have emitted. Eager sharing with a replay of 1 hands a late collector
     * the last state at once.
     */
    val betsPagesFlow: SharedFlow<BetsOverviewScreenState<Int>> = filterTypeFlow
        .flatMapLatest { filterType ->
            combine(
                flow = getOrCreatePager(filterType).state,
                flow2 = timeZoneHelper,
                flow3 = sessionModel.events,
                transform = { betsPageResult, timeZone, session ->
                    mapToScreenState(
                        filterType = filterType,
                        betsPageResult = betsPageResult,
                        timeZone = timeZone,
                        session = session,
                        apiErrorMapper = apiErrorMapper,
                    )
                },
            )
        }
        .distinctUntilChanged()
        .shareIn(scope = viewModelScope, started = SharingStarted.Eagerly, replay = 1)

    val errorButtonEvents = MutableSharedFlow<NavigationEvent>()
    val errorButtonEventsFlow = errorButtonEvents.asSharedFlow()

    /**
     * The list's events: a tab picks the filter, refresh, retry and item access go to the pager of
     * the shown filter, a bet opens its detail and the empty list's button opens the offer.
     */
    fun onEvent(event: BetListEvent<Int>) {
        // Resolved before the when, so a tab click looks up (and may create) the pager of the
        // filter still shown, not the one being picked.
        val pager = getOrCreatePager(filterTypeFlow.value)
        when (event) {
            is BetListEvent.FilterTypeTabClicked -> savedStateHandle["filterType"] = event.filterType
            BetListEvent.RefreshRequested, is BetListEvent.ErrorButtonClicked -> pager.refresh()
            is BetListEvent.RetryButtonClicked -> pager.retry(event.pageId)
            is BetListEvent.BetAccessed -> pager.accessElement(event.betId)
            is BetListEvent.BetClicked -> viewModelScope.launch { BetDetailsNavigationCoroutine(this@BetsOverviewViewModel, event).run() }
            BetListEvent.EmptyButtonClicked -> viewModelScope.launch { BetsOverviewSideEffectLambda(this@BetsOverviewViewModel).invoke() }
        }
    }

    /**
     * The synchronized map's computeIfAbsent runs createPager at most once per filter type.
     */
    private fun getOrCreatePager(type: BetsFilterType): Pager<Int, Bet, BetId> =
        pagerCache.computeIfAbsent(type, ::createPager)

    private fun createPager(type: BetsFilterType): Pager<Int, Bet, BetId> {
        val resourceInputSource = QueryMappedResourceSource(
            upstream = betsPageSource,
            transform = BetsPageSourceLambda(type),
        )
        // Pager work runs in viewModelScope on the IO dispatcher, so it ends when the view model
        // is cleared.
        return BetsPagerImpl(
            coroutineScope = viewModelScope + Dispatchers.IO,
            betsPageSource = resourceInputSource,
        )
    }

    private fun mapToScreenState(
        filterType: BetsFilterType,
        betsPageResult: PagerConfig<Int, Bet>,
        timeZone: ZoneId,
        session: Session,
        apiErrorMapper: UiErrorMapper,
    ): BetsOverviewScreenState<Int> {
        // Times are read as UTC and moved into the local zone before taking the date, so a bet at
        // 23:30 UTC on 1 March falls under 2 March at UTC+1; within each day bets are sorted by
        // time.
        val groupedBets: ImmutableMap<LocalDate, ImmutableList<Bet>> = betsPageResult.items
            .groupBy { it.pointInTime.atZone(ZoneOffset.UTC).withZoneSameInstant(timeZone).toLocalDate() }
            .mapValues { it.value.sortedBy { bet -> bet.pointInTime }.toImmutableList() }
            .toImmutableMap()

        val paginationState = betsPageResult.paginationState
        // Only an error state is rebuilt with the mapper's UI error; a null from the mapper throws
        // a CancellationException inside the combine transform.
        val mappedState = when (paginationState) {
            is LoadState.LoadStateError -> LoadState.LoadStateError(
                paginationState.value,
                apiErrorMapper.toUiError(paginationState.error, null)
                    ?: throw CancellationException("Cancelled"),
            )

            is LoadState.LoadStateFlags,
            is LoadState.LoadStateIdle,
            is LoadState.LoadStateLoading,
            -> paginationState
        }
        // Odds format and currency come from the latest session event, so a new session event
        // re-emits the state.
        return BetsOverviewScreenState(
            filterType,
            groupedBets,
            mappedState,
            session.oddsFormat,
            session.resolveCurrency(),
        )
    }
}
