package app.viewmodels

import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.testing.HostApp
import app.testing.await
import app.ui.LoadState2
import app.ui.emptystate.OddsBoostResult
import androidx.lifecycle.SavedStateHandle
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import com.belmenix.app.viewmodels.PreMatchDetailsViewModel
import app.testing.startAppAgainst
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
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
 * The pre-match detail's expired branch, through its view model as the app's Koin modules build it, against
 * the backend stand-in; the offer's jobs run from the start (OfferPathsTest, UserPathsTest,
 * AccountMenuPathsTest).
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

    @Test
    fun preMatchDetailOfAGoneEventShowsAsExpired() {
        // The view model takes its event parameter and an empty SavedStateHandle through
        // parametersOf. The test expects this event to be reported as invalid or expired.
        val details = getKoin().get<PreMatchDetailsViewModel> { parametersOf(PreMatchDetailsParam(EventId.toEventId(9999)), SavedStateHandle()) }
        val screen = CoroutineScope(Dispatchers.Main).launchCollect(details.screenStateFlow)
        // The test waits for the first Success of any kind, so a different success result fails
        // the equality check instead of timing out.
        assertEquals(LoadState2.Success(OddsBoostResult.EventInvalidOrExpired), await("details") { details.screenStateFlow.value.takeIf { it is LoadState2.Success<*> } })
        screen.cancel()
    }

    /**
     * Collects the flow and drops its values, so that it has a subscriber.
     */
    private fun <T> CoroutineScope.launchCollect(flow: Flow<T>) = launch { flow.collect {} }
}
