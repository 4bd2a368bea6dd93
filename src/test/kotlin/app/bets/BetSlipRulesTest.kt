/*
 * Checks two BetSlipManager rules against a local Backend logged in as the first seeded account:
 * the cap on picks, and the removal of a pick the server refuses. saveOutcomes sets the slip's
 * outcome ids directly, which lets the test fill or empty the slip without toggling each pick.
 */
package app.bets

import app.contract.SessionModel
import app.di.BettingModule
import app.betslip.BetSlipManager
import app.nav.routes.BetToggleSource
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The bet slip's rules: a full slip takes no further pick, and a pick the server refuses
 * is taken off the slip again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BetSlipRulesTest {
    private val backend = Backend(port = 0).start()
    private val event = backend.state.events.first { !it.live }
    private val market = event.markets.first()
    private val outcome = market.outcomes.first()
    private val pick = BetSelectData(
        EventId.ofInt(event.id)!!, false, outcome.id, market.id, SportId.ofInt(event.sport.id)!!, LeagueId.ofInt(event.league.id),
    )

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(BettingModule)
        val account = backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun aFullSlipTakesNoMorePicksAndARefusedPickIsTakenBack() {
        val manager = getKoin().get<BetSlipManager>()
        // The app config allows 20 picks.
        val twenty = backend.state.events.flatMap { it.markets }.flatMap { it.outcomes }.map { it.id }.filter { it != outcome.id }.take(20)
        manager.saveOutcomes(twenty.toImmutableList())
        // At the cap, toggling returns MaxBetCountReached with the cap of 20 and leaves the slip
        // unchanged.
        assertEquals(BetSlipManager.ToggleResult.MaxBetCountReached(20), manager.toggleBetSlip(pick, false, BetToggleSource.Home))
        assertEquals(twenty.toSet(), manager.getOutcomeIds().value)

        manager.saveOutcomes(persistentListOf())
        // Locking the outcome on the backend makes the server refuse this pick.
        outcome.locked = true
        // Done means the pick was taken locally; the refusal arrives later and removes it.
        assertEquals(BetSlipManager.ToggleResult.Done, manager.toggleBetSlip(pick, false, BetToggleSource.Home))
        val deadline = System.currentTimeMillis() + 10_000
        // Waits up to 10 seconds for the removal; the assertions below fail if it never came.
        while (manager.getOutcomeIds().value.isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(emptySet<Int>(), manager.getOutcomeIds().value)
        // The server session's slip is empty too, so the refused pick is left on neither side.
        assertEquals(emptyList<Int>(), backend.state.sessions.values.single { it.account != null }.slip)
    }
}
