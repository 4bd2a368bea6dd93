package app.viewmodels

import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.eventlist.BetClickEvent
import app.events.ValriVelScreenComposeViewEvent
import app.jalvedor.JalveDorManager
import app.testing.HostApp
import app.testing.await
import app.testing.startAppAgainst
import app.ui.LoadState
import app.valrivel.ScreenEvent
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.nav.params.concrete.ValriVelScreenParams
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 16 through the several-leagues view model as the offer module declares it, against the backend
 * stand-in: the leagues asked for load with their event groups, and a pick of a listed event goes on the
 * bet slip and shows as picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SeveralLeaguesTest {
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

    @Test
    fun theLeaguesAskedForListTheirEventsAndAPickGoesOnTheSlip() {
        val ids = persistentSetOf(LeagueId.toLeagueId(101), LeagueId.toLeagueId(103))
        val leagues = getKoin().get<ValriVelViewModel> { parametersOf(ValriVelScreenParams(ids)) }
        val screen = CoroutineScope(Dispatchers.Main).launch { leagues.screenData.collect {} }
        fun loaded() = (leagues.screenData.value as? LoadState.Success)?.data?.takeIf { it.leagues.isNotEmpty() }
        val data = await("leagues") { loaded() }
        assertEquals(listOf("Northland First Division", "Westmark Premier"), data.leagues.map { it.name })

        val pick = data.leagues.first().eventGroups.first().events.first()
            .bets!!.eventBetInfos.flatten().filterIsInstance<EventBetInfoData>().first()
        leagues.accept(ValriVelScreenComposeViewEvent(ScreenEvent.WrappedEventListEvent(BetClickEvent.BetBoxClick(pick.betSelectData))))
        await("pick on the slip") { getKoin().get<JalveDorManager>().getOutcomeIds().value.takeIf { pick.betSelectData.outcomeId in it } }
        await("pick shown") {
            loaded()?.leagues?.first()?.eventGroups?.first()?.events?.first()?.bets?.eventBetInfos?.flatten()
                ?.filterIsInstance<EventBetInfoData>()?.first()?.takeIf { it.isInJalvedor }
        }
        screen.cancel()
    }
}
