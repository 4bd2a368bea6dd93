package app.viewmodels

import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.eventlist.BetClickEvent
import app.events.EventListEvent
import app.events.ReloadDataOnScreenResume
import app.events.ScreenEvent
import app.events.SportAction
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
 * backend stand-in's seeded offer: live betting (11) and country top leagues (13), and the pre-match detail's
 * expired branch (17; its main path runs from the start in OfferPathsTest); search (21) runs from the start in
 * AccountMenuPathsTest.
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

    private fun EventItemData.firstPick() = bets!!.eventBetInfos.flatten().filterIsInstance<EventBetInfoData>().first()

    /** A pick of a listed event goes on the bet slip and shows as picked in the list. */
    private fun pickFirstOutcome(events: () -> List<EventItemData>?, send: (BetClickEvent) -> Unit) {
        val pick = events()!!.first().firstPick()
        send(BetClickEvent.BetBoxClick(pick.betSelectData))
        await("pick on the slip") { getKoin().get<JalveDorManager>().getOutcomeIds().value.takeIf { pick.betSelectData.outcomeId in it } }
        await("pick shown") { events()?.first()?.firstPick()?.takeIf { it.isInJalvedor } }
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
    fun countryTopLeaguesListTheUsersCountryAndFilterBySport() {
        val country = getKoin().get<CountryViewModel> { parametersOf(0, "Germany") }
        country.accept(ReloadDataOnScreenResume)
        val loaded = await("leagues") { country.state.value.takeIf { !it.isLoading && it.countryLeagues?.isNotEmpty() == true } }
        assertEquals(listOf("Northland First Division", "Northland Cup"), loaded.countryLeagues!!.map { it.name })
        assertEquals(SportId.ofInt(1), loaded.filterBySport!!.selectedSportId)

        pickFirstOutcome({ country.state.value.countryLeagues?.first()?.events }) { country.accept(ScreenEvent.WrappedEventListEvent(it)) }
    }

    @Test
    fun preMatchDetailOfAGoneEventShowsAsExpired() {
        val details = getKoin().get<PreMatchDetailsViewModel> { parametersOf(PreMatchDetailsParam(EventId.toEventId(9999)), SavedStateHandle()) }
        val screen = CoroutineScope(Dispatchers.Main).launchCollect(details.screenStateFlow)
        assertEquals(LoadState2.Success(LandaRioResult.EventInvalidOrExpired), await("details") { details.screenStateFlow.value.takeIf { it is LoadState2.Success<*> } })
        screen.cancel()
    }

    private fun <T> CoroutineScope.launchCollect(flow: Flow<T>) = launch { flow.collect {} }
}
