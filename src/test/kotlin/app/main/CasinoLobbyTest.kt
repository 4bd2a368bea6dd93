package app.main

import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.di.BettingModule
import app.di.WebModule
import app.events.WebEvent
import app.testing.HostApp
import app.testing.closeActivities
import app.testing.idle
import app.testing.launchActivity
import app.testing.views
import app.testing.startAppAgainst
import app.viewmodels.SlotsViewModel
import app.webview.AppWebView
import app.webview.WebViewEvent
import com.belmenix.app.nav.params.concrete.WebScreenNavParams
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * Job 26 against the backend stand-in: the casino lobby's view model as the app's web module
 * declares it shows the site's casino page, and the game that the casino route was opened for
 * (its nav params, handed on by the route's navigation job) loads once that page has loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CasinoLobbyTest {
    private val backend = Backend(port = 0).start()

    @Before
    fun setUp() {
        startAppAgainst(backend)
        loadKoinModules(listOf(BettingModule, WebModule))
    }

    @After
    fun tearDown() {
        closeActivities()
        stopKoin()
        backend.stop()
    }

    @Test
    fun lobbyShowsTheCasinoPageThenTheGameItWasOpenedFor() {
        val activity = launchActivity()
        val viewModel = activity.viewModel<SlotsViewModel>().value
        val game = (backend.baseUrl + "en/casino/game/7").toHttpUrl()
        runBlocking { NavParamUpdateJob(WebScreenNavParams(game), viewModel)(this) }
        activity.setContent {
            val state by viewModel.state.collectAsState()
            // As the lobby screen hands the web view's events to its view model.
            val onWebEvent = { event: WebViewEvent -> viewModel.accept(WebEvent.OnWebAction(event)) }
            AppWebView(state.webViewState, Modifier.fillMaxSize(), { view, restored -> onWebEvent(WebViewEvent.OnWebViewCreated(view.id, restored)) }, null, onWebEvent)
        }
        idle()

        val webView = views(activity.window.decorView).filterIsInstance<WebView>().first()
        val lobby = backend.baseUrl + "en/casino"
        assertEquals(lobby, shadowOf(webView).lastLoadedUrl)
        // The game waits for the lobby page to finish loading.
        shadowOf(webView).webViewClient.onPageFinished(webView, lobby)
        idle()
        assertEquals(game.toString(), shadowOf(webView).lastLoadedUrl)
    }
}
