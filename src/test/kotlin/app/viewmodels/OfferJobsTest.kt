package app.viewmodels

import app.callbacks2.ListEvent
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.eventlist.BetClickEvent
import app.events.EventListEvent
import app.events.PreMatchesScreenEventWrapper
import app.events.ReloadDataOnScreenResume
import app.events.ScreenEvent
import app.events.SportAction
import app.events.SportsScreenEvent
import app.events.TopLeaguesComposeEvent
import app.events.TopLinksAction
import app.jalvedor.JalveDorManager
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.await
import app.ui.LoadState2
import app.ui.emptystate.LandaRioResult
import androidx.lifecycle.SavedStateHandle
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import com.belmenix.app.entities.domain.TopLinkId
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The offer jobs through their view models, as the app's Koin modules build them, against the
 * backend stand-in's seeded offer: home (10), live betting (11), sports browser (12), country top
 * leagues (13), top leagues (14), league matches (15), pre-match detail (17) and bestsellers (19);
 * search (21) runs from the start in AccountMenuPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class OfferJobsTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun List<EventItemData>.names() = map { it.teamNameLines.joinToString(" - ") }

    private fun EventItemData.firstPick() = bets!!.eventBetInfos.flatten().filterIsInstance<EventBetInfoData>().first()

    /** A pick of a listed event goes on the bet slip and shows as picked in the list. */
    private fun pickFirstOutcome(events: () -> List<EventItemData>?, send: (BetClickEvent) -> Unit) {
        val pick = events()!!.first().firstPick()
        send(BetClickEvent.BetBoxClick(pick.betSelectData))
        await("pick on the slip") { getKoin().get<JalveDorManager>().getOutcomeIds().value.takeIf { pick.betSelectData.outcomeId in it } }
        await("pick shown") { events()?.first()?.firstPick()?.takeIf { it.isInJalvedor } }
    }

    @Test
    fun homeShowsBestsellersTopLinksAndLiveEventsAndOpensTheLiveTab() {
        val home = getKoin().get<HomeViewModel>()
        home.accept(TopLinksAction.OnScreenResume)
        // The screen's collector starts the state (shared lazily).
        val screen = CoroutineScope(Dispatchers.Main).launchCollect(home.uiState)
        val loaded = await("home") { home.uiState.value.takeIf { it.bestsellerData.events.isNotEmpty() && it.nowLiveData.sports.isNotEmpty() } }
        assertEquals(listOf("Lakeside - Stonebridge", "Ashby - Fernwick", "M. Ivers - T. Okafor"), loaded.bestsellerData.events.names())
        assertTrue(loaded.topLinks.isNotEmpty())
        assertEquals(3, loaded.nowLiveData.eventsForSelection.size)

        home.accept(TopLinksAction.OnAllLiveGamesClicked)
        val open = await("navigation") { home.uiState.value.sideEffectCommand as? NavigationEvent.RouteNavigationEvent<*> }
        assertEquals(NavRoutes.LiveRoute, open.route)
        screen.cancel()
    }

    @Test
    fun liveTabListsLiveEventsBySportAndThePicksTakeAnOutcome() {
        val live = getKoin().get<LiveBetViewModel>()
        live.accept(EventListEvent.OnScreenResume)
        val loaded = await("live events") { live.state.value.takeIf { it.eventsToBeShown.isNotEmpty() } }
        assertEquals(SportId.Live, loaded.selectedSportId)
        // All, the user's country, then the sports with live events.
        assertEquals(listOf("All (3)", "DEU (1)", "Football (2)", "Tennis (1)"), loaded.sports.values.map { "${it.name} (${it.eventCount})" })
        assertTrue(loaded.upcomingEvents.isNotEmpty())

        live.accept(SportAction.SelectNowSport(SportId.ofInt(2)!!))
        val tennis = await("tennis") { live.state.value.takeIf { it.selectedSportId == SportId.ofInt(2) } }
        assertEquals(listOf(SportId.ofInt(2)), tennis.eventsToBeShown.keys.toList())

        pickFirstOutcome({ live.state.value.upcomingEvents }) { live.accept(EventListEvent.WrappedEventListEvent(it)) }
    }

    @Test
    fun sportsBrowserOpensASportsLeaguesAndALeaguesEvents() {
        val bets = getKoin().get<BetsViewModel>()
        bets.accept(SportsScreenEvent.ScreenResumed)
        val sports = await("sports") { bets.viewState.value.topLevelSports.takeIf { it.size > 1 } }
        // "Today" leads the sports of the offer.
        assertEquals(listOf("Today", "Football", "Tennis", "Basketball"), sports.values.map { it.name })
        bets.accept(SportsScreenEvent.LoadSport(SportId.ofInt(1)!!))
        val sport = await("leagues") { (bets.viewState.value.screenData as? BetsViewModel.ScreenData.Sport)?.takeIf { it.topSections.isNotEmpty() } }
        assertEquals(listOf("Northland" to listOf("Northland First Division", "Northland Cup"), "Westmark" to listOf("Westmark Premier")),
            sport.topSections.map { it.title to it.sections.map { section -> section.title } })
        val league = sport.topSections.first().sections.first()
        bets.accept(SportsScreenEvent.LeagueItemClicked.LeagueClicked(league.leagueId))
        val events = {
            (bets.viewState.value.screenData as? BetsViewModel.ScreenData.Sport)?.topSections?.first()?.sections?.first()?.takeIf { !it.loading }?.events
        }
        assertEquals(listOf("Lakeside - Stonebridge", "Oakfield - Marsh Rovers"), await("events") { events()?.takeIf { it.isNotEmpty() } }.names())
        pickFirstOutcome(events) { bets.accept(SportsScreenEvent.WrappedEventListEvent(it)) }
    }

    @Test
    fun countryTopLeaguesListTheUsersCountryAndFilterBySport() {
        val country = getKoin().get<CountryViewModel> { parametersOf(0, "Germany") }
        country.accept(ReloadDataOnScreenResume)
        val loaded = await("leagues") { country.state.value.takeIf { !it.isLoading && it.countryLeagues?.isNotEmpty() == true } }
        assertEquals(listOf("Northland First Division", "Northland Cup"), loaded.countryLeagues!!.map { it.name })
        assertEquals(SportId.ofInt(1), loaded.filterBySport!!.selectedSportId)

        pickFirstOutcome({ country.state.value.countryLeagues?.first()?.events }) { country.accept(ScreenEvent.WrappedEventListEvent(it)) }
    }

    @Test
    fun topLeaguesOfASportListTheirEventGroups() {
        val top = getKoin().get<TopLeaguesViewModel> { parametersOf(TopLeagueScreenParams("Football", TopLinkId.ofInt(1))) }
        top.accept(ReloadDataOnScreenResume)
        val loaded = await("top leagues") { top.state.value.takeIf { !it.isLoading && it.topLeagues?.isNotEmpty() == true } }
        assertEquals("Football", loaded.title)
        assertEquals(listOf("Northland First Division", "Westmark Premier"), loaded.topLeagues!!.map { it.name })

        pickFirstOutcome({ top.state.value.topLeagues?.first()?.eventGroups?.first()?.events }) {
            top.accept(TopLeaguesComposeEvent(ListEvent.WrappedEventListEvent(it)))
        }
    }

    @Test
    fun leagueMatchesListTheLeaguesUpcomingEvents() {
        val league = getKoin().get<LeagueMatchesViewModel> { parametersOf(101) }
        val screen = CoroutineScope(Dispatchers.Main).launchCollect(league.screenStateFlow)
        league.accept(ReloadDataOnScreenResume)
        val loaded = await("matches") { league.screenStateFlow.value.takeIf { !it.isLoading && it.preMatches.isNotEmpty() } }
        assertEquals("Football - Northland First Division", loaded.header)
        // The live match of the league is not among them.
        assertEquals(listOf("Lakeside - Stonebridge", "Oakfield - Marsh Rovers"), loaded.preMatches.names())

        pickFirstOutcome({ league.screenStateFlow.value.preMatches }) {
            league.accept(PreMatchesScreenEventWrapper(app.ui.prematches.EventListEvent.WrappedEventListEvent(it)))
        }
        screen.cancel()
    }

    @Test
    fun preMatchDetailOfAnEventLoadsAndAGoneEventShowsAsExpired() {
        fun details(eventId: Int): LoadState2<*, *> {
            val details = getKoin().get<PreMatchDetailsViewModel> { parametersOf(PreMatchDetailsParam(EventId.toEventId(eventId)), SavedStateHandle()) }
            val screen = CoroutineScope(Dispatchers.Main).launchCollect(details.screenStateFlow)
            return await("details of $eventId") { details.screenStateFlow.value.takeIf { it is LoadState2.Success<*> } }.also { screen.cancel() }
        }
        assertTrue((details(5002) as LoadState2.Success<*>).data is LandaRioResult.Valid)
        assertEquals(LoadState2.Success(LandaRioResult.EventInvalidOrExpired), details(9999))
    }

    @Test
    fun bestsellersListTheBestsellingEvents() {
        val bestsellers = getKoin().get<BestsellerLoader>()
        val screen = CoroutineScope(Dispatchers.Main).launchCollect(bestsellers.screenStateFlow)
        bestsellers.accept(ReloadDataOnScreenResume)
        val loaded = await("bestsellers") { bestsellers.screenStateFlow.value.takeIf { !it.isLoading && it.preMatches.isNotEmpty() } }
        assertEquals(listOf("Lakeside - Stonebridge", "Ashby - Fernwick", "M. Ivers - T. Okafor"), loaded.preMatches.names())
        screen.cancel()
    }

    private fun <T> CoroutineScope.launchCollect(flow: Flow<T>) = launch { flow.collect {} }
}
