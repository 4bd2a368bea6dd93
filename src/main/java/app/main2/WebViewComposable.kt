/*
 * Renders the root screen of WebViewActivity's nav graph for one back stack entry. It gets a
 * WebViewModel keyed by the entry id and reruns the title updater whenever the activity params
 * change. It sends a one-time screen command per entry. Back presses, view events, web actions and
 * commands from WebScreen go to the view model or to the shared dispatcher. The view model also
 * acts as the event consumer, so finish events from dispatched commands return to it.
 */
package app.main2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.State
import app.main.CommandDispatcher
import app.viewmodels.WebViewModel
import app.webview.WebScreen
import app.main.onViewEvent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import app.contract.toNonEmptyKeyString
import app.events.WebEvent
import app.nav.routes.BetToggleSource
import com.belmenix.app.ui.activities.WebViewActivityScreenCommand
import com.belmenix.app.ui.activities.WebViewActivityTitleUpdater
import org.koin.core.parameter.ParametersHolder
import androidx.navigation.NavController
import com.belmenix.app.ui.activities.WebViewActivity
import org.koin.androidx.compose.koinViewModel

class WebViewComposable(
    private val commandHandler: (Any?) -> Unit,
    private val paramsState: State<WebViewActivity.WebActivityParam>,
    private val activity: WebViewActivity,
    private val navController: NavController,
    private val sideEffectHandler: CommandDispatcher,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        val params by paramsState

        // Keyed on params, so a new param value cancels the running title update and starts it
        // again.
        LaunchedEffect(params) {
            WebViewActivityTitleUpdater(commandHandler, stackEntry, paramsState).run()
        }

        // Keying by stackEntry.id gives each back stack entry its own view model, and the
        // parameters are used when that instance is created.
        val webViewModel = koinViewModel<WebViewModel>(
            key = stackEntry.id,
            parameters = { WebViewParamsProvider(activity, paramsState)() as ParametersHolder }
        )
        val screenState by webViewModel.state.collectAsState()

        // Runs once per entry id and, unlike the title effect above, does not restart when params
        // change.
        LaunchedEffect(stackEntry.id) {
            WebViewActivityScreenCommand(webViewModel, paramsState).run()
        }

        // Keyed on Unit, so OnScreenResume is sent once when this content enters composition and
        // not on recomposition; disposal does nothing.
        DisposableEffect(Unit) {
            webViewModel.accept(WebEvent.OnScreenResume)
            onDispose { }
        }

        // While this content is composed, system back is handed to the activity together with the
        // nav controller and view model.
        BackHandler {
            activity.handleNavigation(navController, webViewModel)
        }

        WebScreen(
            state = screenState,
            modifier = Modifier.fillMaxSize(),
            screenName = BetToggleSource.WebActivityRoot.toNonEmptyKeyString(),
            onViewEvent = webViewModel::onViewEvent,
            onCommand = {
                sideEffectHandler.dispatch(it, webViewModel)
            },
            onWebEvent = {
                webViewModel.accept(WebEvent.OnWebAction(it))
            }
        )
    }
}
