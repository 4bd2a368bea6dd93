/*
 * Composable destination for the account statement screen. It takes an AccountStatementViewModel
 * from Koin, collects its screen state with lifecycle awareness and renders
 * AccountStatementScreen. View events go to onViewEvent through createEventHandler, and
 * side-effect navigation commands go to the router along with the view model.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.events.createEventHandler
import app.scrollstate.NavigationEvent
import app.navigation.ComposableDestination
import app.ui.accountstatement.AccountStatementScreen
import app.viewmodels.AccountStatementViewModel
import org.koin.androidx.compose.koinViewModel

class ViewModelScreenRoute(
    val navigator: CommandRouter,
) : ComposableDestination {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val viewModel: AccountStatementViewModel = koinViewModel()
        val state by viewModel.screenStateFlow.collectAsStateWithLifecycle()
        AccountStatementScreen(
            state = state,
            eventHandler = createEventHandler(viewModel::onViewEvent, navigator),
            onSideEffect = remember(navigator, viewModel) {
                { command: NavigationEvent -> navigator.dispatch(command, viewModel) }
            },
            modifier = Modifier.fillMaxSize(),
            null,
        )
    }
}
