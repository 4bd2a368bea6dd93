/*
 * Shows a web route's back stack entry: the entry's WebScreenParam is read once, a WebViewModel
 * built from it is fetched, and its state drives WebScreen. The page's commands go to the
 * dispatcher along with that view model, while view events and web actions go back to the view
 * model.
 */
package app.dispatch

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.contract.toNonEmptyKeyString
import app.events.WebEvent
import app.main.CommandDispatcher
import app.main.WebScreenParamReader
import app.main.onViewEvent
import app.nav.routes.BetToggleSource
import app.viewmodels.WebViewModel
import app.webview.WebScreen
import com.belmenix.app.nav.params.concrete.WebScreenParam
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Content of a web route's entry: the page of the WebScreenParam in the entry's "param" argument,
 * in a WebViewModel of its own (one per entry); the page's navigation goes to [sideEffectHandler].
 */
@Composable
fun WebScreenComposable(
    entry: NavBackStackEntry,
    sideEffectHandler: CommandDispatcher,
    modifier: Modifier = Modifier.fillMaxSize(),
    windowInsets: WindowInsets? = null,
) {
    // Keyed on entry.id, so the arguments are read only once per entry; if there are no arguments
    // or no param, error throws.
    val param = remember(entry.id) {
        entry.arguments?.let { WebScreenParamReader.readWebScreenParam(it) as WebScreenParam? }
            ?: error("This Destination must contain RouteParam")
    }
    // The entry.id key gives each entry its own view model, created with false and then the param.
    val viewModel = koinViewModel<WebViewModel>(key = entry.id) { parametersOf(false, param) }
    // Collection pauses while the lifecycle is below STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()
    WebScreen(
        state,
        modifier,
        BetToggleSource.Web.toNonEmptyKeyString(),
        { command -> sideEffectHandler.dispatch(command, viewModel) },
        viewModel::onViewEvent,
        { viewModel.accept(WebEvent.OnWebAction(it)) },
        windowInsets,
    )
}
