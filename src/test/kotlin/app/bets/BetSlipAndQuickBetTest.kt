/*
 * Tests BetSlipManager, the free-bet SelectionStateHolder, NetProfitCalculator and
 * QuickBetManager, all taken from Koin after logging in the backend's first seeded account. Slip
 * changes are checked on both sides: the manager's local outcome ids at once, and the server
 * session's slip by polling with eventually. The quick bet tests start a quick bet for one fixed
 * pre-match pick and poll its state flow through the branches. They change odds on the backend to
 * force an odds-changed error.
 */
package app.bets

import app.contract.SessionModel
import app.di.BettingModule
import app.betslip.BetSlipManager
import app.mapping.NetProfitCalculator
import app.nav.routes.BetToggleSource
import app.state.SelectionStateHolder
import app.testing.HostApp
import app.testing.startAppAgainst
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.QuickBetError
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.dto.CalcInfoDto
import com.belmenix.app.entities.dto.QuickBetSlipDto
import com.belmenix.app.entities.dto.TaxInfoDto
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import app.quickbet.QuickBetManager
import app.quickbet.QuickBetManager.QuickBetState

/**
 * The bet slip and the quick bet against the backend stand-in, logged in with the seeded account: picks added to
 * and removed from the bet slip, the free bets, and the quick bet's branches: new odds accepted, a stake
 * above the balance refused (a quick bet placed runs from the start in OfferPathsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class BetSlipAndQuickBetTest {
    private val backend = Backend(port = 0).start()
    private val account = backend.state.accounts.first()
    // A pre-match event and the first outcome of its first market.
    private val event = backend.state.events.first { !it.live }
    private val market = event.markets.first()
    private val pick = BetSelectData(
        EventId.ofInt(event.id)!!, false, market.outcomes.first().id, market.id, SportId.ofInt(event.sport.id)!!, LeagueId.ofInt(event.league.id),
    )

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(BettingModule)
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * The slip stored on the single server session that has an account; single fails if there are
     * none or several.
     */
    private fun serverSlip() = backend.state.sessions.values.single { it.account != null }.slip

    /**
     * Polls what every 20 ms and returns the first value that done accepts. After 10 seconds it
     * returns the last value read instead, so the caller's assertion reports that value rather
     * than hanging.
     */
    private fun <T> eventually(what: () -> T, done: (T) -> Boolean): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val value = what()
            if (done(value) || System.currentTimeMillis() > deadline) return value
            Thread.sleep(20)
        }
    }

    @Test
    fun picksAreAddedToAndRemovedFromTheBetSlipAndFreeBetsLoad() {
        val manager = getKoin().get<BetSlipManager>()
        manager.toggleBetSlip(pick, false, BetToggleSource.Home)
        // The local ids change inside toggleBetSlip itself; the server slip follows
        // asynchronously, hence eventually.
        assertEquals(setOf(pick.outcomeId), manager.getOutcomeIds().value)
        assertEquals(listOf(pick.outcomeId), eventually(::serverSlip) { it.isNotEmpty() })
        // The session's bet count follows the slip: one pick, a count of one.
        assertEquals(1, getKoin().get<SessionModel>().session.betSlipBetCount)
        // A second tap while the first one's answer is still on its way cancels it (see toggleBetSlip).
        Thread.sleep(500)

        manager.toggleBetSlip(pick, false, BetToggleSource.Home)
        assertEquals(emptySet<Int>(), manager.getOutcomeIds().value)
        assertEquals(emptyList<Int>(), eventually(::serverSlip) { it.isEmpty() })

        val freebets = getKoin().get<SelectionStateHolder>()
        freebets.setVisible(true)
        // After the holder is made visible, the free-bet list is polled until non-empty and
        // compared by bonus id.
        assertEquals(listOf(77), eventually({ freebets.selection.value.map { it.bonusId } }) { it.isNotEmpty() })
    }

    @Test
    fun aQuickBetsWinAboveTheTopTaxBracketIsTaxed() {
        // the net profit taxed by brackets: none up to 100, a tenth above it, with no upper limit
        val brackets = listOf(CalcInfoDto(0.0, 100.0, 0.0), CalcInfoDto(100.0, null, 0.1))
        // Tax info with only the brackets set. The calculator is then called as a function of
        // stake and odds.
        val winAmount = NetProfitCalculator(QuickBetSlipDto(TaxInfoDto("G", null, brackets, null, null, null), null, null, null))
        // 100 at 3.00 wins 300 with a profit of 200, whose 100 above the first bracket pay 10
        assertEquals(290.0, winAmount(100.0, Odds.getDecimalOdds(3.0)), 0.001)
    }

    /**
     * Starts the quick bet for the fixed pick on the Koin-provided manager and returns that
     * manager.
     */
    private fun quickBet(): QuickBetManager = getKoin().get<QuickBetManager>().apply { initQuickBet(pick, null) }

    /**
     * Polls the manager's state flow with eventually, for up to 10 seconds.
     */
    private fun QuickBetManager.awaitState(done: (QuickBetState) -> Boolean) = eventually({ state.value }, done)

    @Test
    fun aQuickBetClosedWhileItIsSetUpStaysClosed() {
        // hide is called right after init, before setup can finish. The one-second wait gives any
        // late setup result time to arrive.
        val manager = quickBet().apply { hide() }
        Thread.sleep(1000)
        // The state is still NoQuickBetUI, so the finishing setup did not reopen the quick bet.
        assertEquals(QuickBetState.NoQuickBetUI, manager.state.value)
    }

    @Test
    fun changedOddsAreAcceptedBeforeTheQuickBetIsPlacedAndAStakeAboveTheBalanceIsRefused() {
        val manager = quickBet()
        // Waits until the quick bet is ready, so the odds change lands between setup and save.
        manager.awaitState { it is QuickBetState.Interactable }
        // The backend's odds for the pick now differ from those the quick bet loaded, so the save
        // below is answered with an odds-changed error instead of being placed.
        backend.setOdds(pick.outcomeId, 9.5)
        manager.save(5.0, null, BetContext.Home, WeakReference(QuickBetManager.Action {}))
        val changed = manager.awaitState { it is QuickBetState.Interactable && it.infos.betSlip.error != null } as QuickBetState.Interactable
        assertTrue(changed.infos.betSlip.error is QuickBetError.OddsChanged)

        // After acceptOdds the error clears and the bet slip carries the accepted odds checked
        // below.
        manager.acceptOdds()
        val accepted = manager.awaitState { it is QuickBetState.Interactable && it.infos.betSlip.error == null } as QuickBetState.Interactable
        assertEquals(8.5, accepted.infos.betSlip.odds.ratio, 0.001)

        // A stake of 1000 exceeds the account's sports balance. The assertion below shows that
        // balance is still 150, untouched by the refused attempts.
        manager.save(1000.0, null, BetContext.Home, WeakReference(QuickBetManager.Action {}))
        val refused = manager.awaitState { it is QuickBetState.Interactable && it.infos.betSlip.error != null } as QuickBetState.Interactable
        assertTrue(refused.infos.betSlip.error is QuickBetError.NotEnoughMoney)
        assertEquals(150.0, (getKoin().get<SessionModel>().session as Session.Authenticated).balances!!.sports, 0.001)

        // A stake within the balance, at the accepted odds, is placed.
        manager.save(5.0, null, BetContext.Home, WeakReference(QuickBetManager.Action {}))
        assertTrue(manager.awaitState { it is QuickBetState.SubmissionSuccess } is QuickBetState.SubmissionSuccess)
    }
}
