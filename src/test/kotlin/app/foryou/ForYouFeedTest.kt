package app.foryou

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.parametersOf
import app.contract.SessionModel
import app.di.AccountModule
import app.di.BettingModule
import app.di.OfferModule
import app.lazylist.ForYouElement2
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.foryou.EventType
import app.testing.HostApp
import app.testing.startAppAgainst
import app.ui.LoadState
import com.belmenix.app.viewmodels.ForYouViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.contract.ItemHolder
import app.events.EventConsumer
import app.main.CommandRouter
import app.main.ForYouRouteContent
import app.nav.routes.NavGroup
import app.scrollstate.NavigationEvent
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.time.Duration

/**
 * Job 20 against the backend stand-in, logged in with the seeded account: the For You view model, as the
 * offer module declares it, loads the skeleton and fills the sections (header, live events, hot bets, media banner, coming
 * events) from their own requests, and once resumed its live events follow the hub's odds changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ForYouFeedTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        // The live hub of the stand-in, by the app's debug setting for it.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("default_preferences", Context.MODE_PRIVATE)
            .edit(commit = true) {
                putBoolean("custom_signalr_base_url_enabled", true)
                putString("custom_signalr_base_url", backend.baseUrl)
            }
        loadKoinModules(listOf(BettingModule, AccountModule, OfferModule))
        val account = backend.state.accounts.first()
        runBlocking { getKoin().get<SessionModel>().login(account.userName, account.password, false, false) }
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("No $what")
    }

    @Test
    fun theFeedLoadsItsSectionsAndFollowsTheHub() {
        val viewModel = getKoin().get<ForYouViewModel> { parametersOf(SavedStateHandle()) }
        val screen = CoroutineScope(Dispatchers.Main).launch { viewModel.uiState.collect {} }
        val elements = await("the feed") {
            (viewModel.uiState.value as? LoadState.Success)?.data?.elements
                ?.takeIf { it.none { e -> e is ForYouElement2.RecommendedEvents && e.eventsState !is LoadState.Success } }
        }
        assertEquals(
            listOf("Header", "RecommendedEvents", "AlriNor", "Banner", "RecommendedEvents"),
            elements.map { it::class.simpleName },
        )
        fun liveEvents() = (viewModel.uiState.value as? LoadState.Success)?.data?.elements
            ?.filterIsInstance<ForYouElement2.RecommendedEvents>()?.first { it.eventType == EventType.Live }
            ?.let { (it.eventsState as LoadState.Success).data }
        assertEquals(backend.state.liveEvents(null).map { it.id }.take(4), liveEvents()!!.map { it.id.toInt() })

        // From the route's resume on, the live events shown follow the hub's odds changes.
        fun firstOdds() = liveEvents()!!.first().bets!!.eventBetInfos.flatten().filterIsInstance<EventBetInfoData>().first()
        val before = firstOdds()
        viewModel.onResume()
        await("a live odds change") {
            backend.setOdds(before.betSelectData.outcomeId, 9.5)
            firstOdds().takeIf { it.odds != before.odds }
        }
        screen.cancel()
        // Ends the view model's work (its live updates) as clearing it would.
        viewModel.viewModelScope.cancel()
    }
}
