/*
 * Exercises the bets overview and bet detail view models, taken from Koin with their runtime
 * parameters, against a local Backend logged in as the first seeded account. Each view model emits
 * navigation as NavigationEvents on a flow. A coroutine on an unconfined scope appends these
 * events to a shared list, and await polls that list or a state until a value appears. The first
 * test goes from the won tab to a bet's detail and then to its problem report link; the second
 * only presses back.
 */
package app.bets

import androidx.lifecycle.SavedStateHandle
import app.bets.list.BetListEvent
import app.contract.SessionModel
import app.di.AccountModule
import app.di.BettingModule
import app.events.BetDetailScreenComposeEvent
import app.betdetail.BetDetailScreenEvent
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.testing.HostApp
import app.testing.await
import app.testing.startAppAgainst
import app.ui.LoadState
import app.viewmodels.BetDetailViewModel
import app.viewmodels.BetsOverviewViewModel
import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.nav.params.concrete.BetDetailsParams
import com.belmenix.app.nav.params.concrete.WebScreenParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
 * My bets and bet detail through the screens' view models as the app's Koin modules
 * declare them, against the backend stand-in: a filter tab, a bet opening its detail, and the detail's
 * report-a-problem page for the bet's journal entry (shown for split odds, which no bet of the stand-in
 * has; AccountMenuPathsTest opens a bet's detail from the start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BetScreensTest {
    private val backend = Backend(port = 0).start()
    /**
     * Unconfined runs collectors on the emitting thread, so events reach the list as soon as they
     * are emitted. The scope is cancelled in tearDown to end the open-ended collects.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, AccountModule))
        val account = backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        collector.cancel()
        stopKoin()
        backend.stop()
    }

    @Test
    fun aWonBetOpensItsDetailWhoseProblemReportNamesItsJournalEntry() {
        // The overview takes a SavedStateHandle as a Koin parameter. With an empty one it starts
        // on all bets, as the first await shows.
        val overview = getKoin().get<BetsOverviewViewModel> { parametersOf(SavedStateHandle()) }
        val navigation = mutableListOf<NavigationEvent>()
        // Started before any click; the later awaits index into the navigation list this fills.
        collector.launch { overview.errorButtonEventsFlow.collect { navigation += it } }
        // Waits for a page with at least one group of bets, so the tab click below acts on a
        // loaded overview.
        await("all bets") { overview.betsPagesFlow.replayCache.lastOrNull()?.takeIf { it.groupedBets.isNotEmpty() } }

        overview.onEvent(BetListEvent.FilterTypeTabClicked(BetsFilterType.Won))
        // The predicate skips states still on the old tab, and still-empty won pages.
        val won = await("won bets") {
            overview.betsPagesFlow.replayCache.last().takeIf { it.selectedFilterType == BetsFilterType.Won && it.groupedBets.isNotEmpty() }
        }
        // single() asserts the account has exactly one won bet across all date groups.
        val bet = won.groupedBets.values.flatten().single()
        overview.onEvent(BetListEvent.BetClicked(bet.id))
        // The nullable cast keeps await polling while the list is empty, and fails if the single
        // event is not a route navigation.
        val opened = await("bet detail route") { navigation.singleOrNull() as NavigationEvent.RouteNavigationEvent<*>? }
        assertEquals(NavRoutes.BetDetailRoute, opened.route)
        val params = opened.param as BetDetailsParams

        // The detail view model is created with the bet id taken from the navigation parameters.
        val detail = getKoin().get<BetDetailViewModel> { parametersOf(params.id) }
        collector.launch { detail.effects.collect { navigation += it } }
        val shown = await("bet detail") { detail.state.value as? LoadState.Success }
        assertEquals(bet.pointInTime, shown.data.betDetailOverview.betDetail.pointInTime)
        detail.accept(BetDetailScreenComposeEvent(BetDetailScreenEvent.OnReportProblemClicked))
        // Index 1, because the detail's effects are appended to the same list after the overview's
        // route event.
        val report = await("problem report") { navigation.getOrNull(1) as NavigationEvent.RouteNavigationEvent<*>? }
        assertEquals(NavRoutes.NoBottomNavWebRoute, report.route)
        val url = (report.param as WebScreenParam).url
        // The report URL names the bet's journal money id in its JournalID query parameter and
        // ends in the mailbox new-ticket path.
        assertEquals("${shown.data.betDetailOverview.betDetail.journalMoneyId}", url.queryParameter("JournalID"))
        assertTrue(url.encodedPath, url.encodedPath.endsWith("/mailbox/newticket"))
    }

    @Test
    fun theDetailsBackButtonGoesBack() {
        // Takes a bet straight from the backend's seeded account, without going through the
        // overview.
        val bet = backend.state.accounts.first().bets.first()
        val detail = getKoin().get<BetDetailViewModel> { parametersOf(BetId.ofLong(bet.id)) }
        val navigation = mutableListOf<NavigationEvent>()
        collector.launch { detail.effects.collect { navigation += it } }
        await("bet detail") { detail.state.value as? LoadState.Success }
        detail.accept(BetDetailScreenComposeEvent(BetDetailScreenEvent.OnBackClicked))
        // as? keeps await polling until the single event is a back navigation.
        await("back") { navigation.singleOrNull() as? NavigationEvent.BackNavigationEvent }
    }
}
