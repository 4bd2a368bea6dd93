/*
 * Drives the account statement's sources and state manager against a local Backend, logged in as
 * the backend's first seeded account before each test. The first test calls the page and dates
 * sources directly, with type filters built from raw ids. The second test builds an
 * AccountStatementStateManager by hand from the Koin-provided StateDependencies. It then polls the
 * manager's resourceFlow until a wanted state appears, advancing the main looper between polls.
 * Setup runs in a fixed order: start the app against the backend, load the account module, then
 * log in, so every source sees an authenticated session.
 */
package app.accountstatement

import android.os.Looper
import app.contract.SessionModel
import app.contract.SettingsStore
import app.di.AccountModule
import app.sources.AccountStatementTransactionsPageQuery
import app.testing.HostApp
import app.testing.startAppAgainst
import app.util.AccountStatementFilterReplacement
import app.util.JsonSerialization.decodeFromString
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.accountstatement.AccountStatementFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilter
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeFilterId
import com.belmenix.app.entities.domain.accountstatement.AccountStatementTypeSubFilterId.Companion.toAccountStatementTypeSubFilterId
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The account statement's data: the statement's type filters, days and pages from the journal of the backend
 * stand-in, through the app's sources, and the state the statement screen's view model is built
 * on following the filter the user picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountStatementStateTest {
    /**
     * With port 0 the server takes any free port. It starts as the test instance is built, so each
     * test gets its own server, which tearDown stops.
     */
    private val backend = Backend(port = 0).start()
    /**
     * Under Robolectric the Main dispatcher runs on the main looper, so coroutines launched here
     * only progress when awaitData idles that looper. SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(AccountModule)
        val account = backend.state.accounts.first()
        // login is a suspend call. runBlocking makes setup wait until the session is
        // authenticated, before any test reads a source.
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        // The scope is cancelled first, which stops the manager's coroutines before Koin, whose
        // instances they use, is torn down. The server stops last.
        scope.cancel()
        stopKoin()
        backend.stop()
    }

    @Test
    fun subFiltersAndTypesChooseTheJournalEntries() = runBlocking {
        val sources = getKoin().get<StateDependencies>()
        val today = LocalDate.now()
        // Builds a Present type filter from a raw filter id and an optional sub-filter id, where a
        // null sub covers the whole type. It then reads page index 0 for the two months up to
        // today; the cast fails the test on anything but Success.
        fun page(filter: Int, sub: Int?) = runBlocking {
            val typeFilter = AccountStatementTypeFilter.Present(
                with(AccountStatementTypeFilterId) { filter.toAccountStatementTypeFilterId() },
                sub?.toAccountStatementTypeSubFilterId(),
            )
            (sources.transactionsPageSource.get(AccountStatementTransactionsPageQuery(today.minusMonths(2)..today, typeFilter, 0)) as Resource.Success).data
        }
        // Flow of money (18) holds the deposit and the withdrawal; its "Withdrawals" sub-filter (20) the withdrawal only.
        assertEquals(2, page(18, null).transactions.size)
        assertEquals(listOf("Withdrawal by bank transfer"), page(18, 20).transactions.map { it.description })
        // Sportsbook's bets (sub-filter 3): the three bets, newest first.
        assertEquals(3, page(2, 3).transactions.size)
        // Days of the sportsbook's entries: bets and winnings on four different days.
        val days = (sources.datesWithTransactionsSource.get(AccountStatementTypeFilterId.Sportsbook) as Resource.Success).data
        // Counts one entry per day that has sportsbook entries, not one per entry.
        assertEquals(4, days.size)
        // A type with no journal entries gives an empty Success list, not an error.
        assertTrue((sources.datesWithTransactionsSource.get(AccountStatementTypeFilterId.Casino) as Resource.Success).data.isEmpty())
    }

    @Test
    fun theStateFollowsThePickedTypeAndStoresIt() {
        val dependencies = getKoin().get<StateDependencies>()
        // Assembled by hand so the manager runs in this test's scope. The filter manager stores
        // picks through sharedPrefsModel, which the last assertion reads back through
        // SettingsStore.
        val manager = AccountStatementStateManager(
            scope, dependencies.typeFiltersSource, dependencies.datesWithTransactionsSource, dependencies.transactionsPageSource,
            dependencies.apiErrorMapper, dependencies.sessionModel,
            AccountStatementFilterManagerImpl(scope, dependencies.sharedPrefsModel),
            ExtendedAccountStatementRequestManagerImpl(dependencies.serviceInteractor),
        )
        // With no stored filter the statement starts on the first type the journal offers, "All".
        val first = awaitData(manager) { it.activeFilter == AccountStatementFilter.Empty }
        assertEquals(listOf("All", "Sportsbook", "Casino", "Flow of money"), first.availableTypeFilters.list.map { it.name })
        // Five days under All, more than Sportsbook's four, since All also counts days holding the
        // other types' entries.
        assertEquals(5, (first.datesWithTransactionsResource as ResourceState.Success).data.size)

        // Replaces only the type filter. awaitData then waits for a state whose active filter
        // carries Casino and whose dates have finished loading.
        manager.applyFilterChange(AccountStatementFilterReplacement.TypeFilterReplacement(AccountStatementTypeFilterId.Casino))
        val casino = awaitData(manager) { it.activeFilter.typeFilter.filterId == AccountStatementTypeFilterId.Casino }
        assertTrue((casino.datesWithTransactionsResource as ResourceState.Success).data.isEmpty())
        // The pick is persisted in the settings store, not only held in the manager's state.
        assertEquals(AccountStatementTypeFilterId.Casino, getKoin().get<SettingsStore>().getAccountStatementFilter().filterId)
    }

    /**
     * Polls for up to 20 seconds, every 20 ms. It returns only a Success state that satisfies
     * until and whose dates resource is also Success, since the composite can be Success while its
     * dates are still loading. On timeout it fails with the last state seen.
     */
    private fun awaitData(manager: AccountStatementStateManager, until: (CompositeData) -> Boolean): CompositeData {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            val state = manager.resourceFlow.value
            if (state is ResourceState.Success && until(state.data) && state.data.datesWithTransactionsResource is ResourceState.Success) {
                return state.data
            }
            // Runs the queued main-looper work, where the scope's Main-dispatched coroutines
            // execute; without this the state would never advance.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("No such state: ${manager.resourceFlow.value}")
    }

    // Under Robolectric: the stdlib's addSuppressed reads android.os.Build, which a plain JVM test cannot load.
    @Test
    fun anOutOfRangeDateFailsToDecode() {
        val serializer = ListSerializer(DateWithTransactionsDto.serializer())
        // Month 13 is not a valid date, and decodeFromString yields null instead of throwing on
        // such input.
        assertNull("""[{"date":"2024-13-01T00:00:00Z"}]""".decodeFromString(serializer))
    }
}
