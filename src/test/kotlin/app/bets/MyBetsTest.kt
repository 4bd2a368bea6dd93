/*
 * Tests BetsPagerImpl, the pager behind the bets overview, wrapped in a QueryMappedResourceSource
 * that turns page indices into BetsPageQuery values for one filter. loadedBets first pages through
 * the real repository to get the account's bets. Each test then gives the pager a hand-written
 * source that serves those bets one per page, with a failure or a cancellation built in. It then
 * waits on the pager's state flow for a given pagination state and item count.
 */
package app.bets

import app.contract.SessionModel
import app.di.BettingModule
import app.paging.LoadState
import app.paging.PagerConfig
import app.resourcesource.QueryMappedResourceSource
import app.resourcesource.ResourceSource
import app.sources.BetsPageQuery
import app.sources.BetsPageRepository
import app.testing.HostApp
import app.testing.startAppAgainst
import app.viewmodels.BetsPageSourceLambda
import app.viewmodels.BetsPagerImpl
import com.belmenix.app.entities.domain.Bet
import com.belmenix.app.entities.domain.BetsPage
import com.belmenix.app.entities.domain.BetsFilterType
import com.belmenix.app.entities.domain.base.ErrorType
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
 * The bets overview's pager over the app's bets page source, against the backend stand-in, logged in
 * with the seeded account: its paging rules (the overview and a bet's detail run from the start: UserPathsTest,
 * AccountMenuPathsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MyBetsTest {
    private val backend = Backend(port = 0).start()
    /**
     * The IO dispatcher runs pager loads on other threads while the test blocks in runBlocking.
     * The scope is cancelled first in tearDown.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(BettingModule)
        val account = backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
        backend.stop()
    }

    /** The pager as the bets overview builds it for one filter, loaded to its end. */
    private fun loadedBets(filterType: BetsFilterType): PagerConfig<Int, Bet> = runBlocking {
        // The pager starts loading with no trigger from the test; the wait for idle with
        // endReached returns only once every page is in.
        val pager = BetsPagerImpl(scope, QueryMappedResourceSource(getKoin().get<BetsPageRepository>(), BetsPageSourceLambda(filterType)))
        withTimeout(10_000) { pager.state.first { it.paginationState == LoadState.LoadStateIdle(endReached = true) } }
    }

    /** Paging: one bet a page, the second page failing once, three pages in all. */
    @Test
    fun pagerLoadsOnAccessToTheLastPageRetriesAFailedPageAndStartsOverOnRefresh() = runBlocking<Unit> {
        val bets = loadedBets(BetsFilterType.All).items
        var failSecondPage = true
        val source = object : ResourceSource<BetsPage, BetsPageQuery> {
            // Serves bets[pageIndex] alone, with the more-pages flag true for pages 0 and 1, so
            // page 2 is the last. Page 1 fails with a timeout the first time only.
            override suspend fun get(query: BetsPageQuery): Resource<BetsPage> =
                if (query.pageIndex == 1 && failSecondPage) Resource.Error(ErrorType.Timeout).also { failSecondPage = false }
                else Resource.Success(BetsPage(persistentListOf(bets[query.pageIndex]), query.pageIndex < 2))
        }
        val pager = BetsPagerImpl(scope, QueryMappedResourceSource(source, BetsPageSourceLambda(BetsFilterType.All)))
        // Matches both state and item count, since the same pagination state recurs at different
        // sizes.
        suspend fun awaitState(state: LoadState<Int, *>, count: Int) =
            withTimeout(10_000) { pager.state.first { it.paginationState == state && it.items.size == count } }

        // Page 0 loads without a call from the test: idle, one item, end not reached.
        awaitState(LoadState.LoadStateIdle(false), 1)
        // bets[0] is the item of the last loaded page, so accessing it requests page 1, which
        // fails once.
        pager.accessElement(bets[0].id)
        val failed = withTimeout(10_000) { pager.state.first { it.paginationState is LoadState.LoadStateError } }
        // The error carries the key of the failing page, 1.
        assertEquals(1, (failed.paginationState as LoadState.LoadStateError).value)
        // Retrying key 1 reloads page 1, which now succeeds.
        pager.retry(1)
        awaitState(LoadState.LoadStateIdle(false), 2)
        // Only an item of the last loaded page asks for the next one.
        pager.accessElement(bets[0].id)
        // bets[1] is on page 1, now the last loaded, so page 2 loads; the access of bets[0] above
        // requests nothing.
        pager.accessElement(bets[1].id)
        // Three items, and the end is reached because page 2 reports no more pages.
        assertEquals(bets, awaitState(LoadState.LoadStateIdle(true), 3).items)
        // Refresh drops the loaded pages and reloads from page 0, so the pager goes back to one
        // item.
        pager.refresh()
        awaitState(LoadState.LoadStateIdle(false), 1)
    }

    /** A refresh during a load: the cancelled load's answer is dropped and the new page shows. */
    @Test
    fun refreshDuringALoadShowsTheNewPage() = runBlocking<Unit> {
        val bets = loadedBets(BetsFilterType.All).items
        // Completed with the job of the first load, so a later call can wait for that load to end.
        val firstStarted = CompletableDeferred<Job>()
        val source = object : ResourceSource<BetsPage, BetsPageQuery> {
            override suspend fun get(query: BetsPageQuery): Resource<BetsPage> {
                // The first call records its job and suspends until cancelled. Each later call
                // first waits for that job to finish, so the new page is only returned after the
                // cancelled load has returned its error.
                if (!firstStarted.isCompleted) {
                    firstStarted.complete(currentCoroutineContext()[Job]!!)
                    // As the app's API calls answer a cancelled request.
                    return try { awaitCancellation() } catch (e: CancellationException) { Resource.Error(ErrorType.Cancelled) }
                }
                firstStarted.await().join()
                return Resource.Success(BetsPage(persistentListOf(bets[0]), false))
            }
        }
        val pager = BetsPagerImpl(scope, QueryMappedResourceSource(source, BetsPageSourceLambda(BetsFilterType.All)))
        // Waits until the first load is in flight before refreshing.
        withTimeout(10_000) { firstStarted.await() }
        pager.refresh()
        // Takes the first state that is either an error or has items; the assertions then show it
        // is the new page, not the cancelled load's error.
        val shown = withTimeout(10_000) { pager.state.first { it.paginationState is LoadState.LoadStateError || it.items.isNotEmpty() } }
        assertEquals(LoadState.LoadStateIdle(true), shown.paginationState)
        assertEquals(listOf(bets[0]), shown.items)
    }
}
