/*
 * Renders the inbox destination. It gets an InboxViewModel from Koin, collects its uiState and
 * passes the current value to InboxScreenContent. Retry events reach the view model's onViewEvent
 * through toEventHandler with the shared command router. Navigation requests go to an
 * InboxCommandHandler built from that router and view model.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.viewmodels.InboxViewModel
import app.events.toEventHandler
import app.navigation.ComposableDestination
import app.ui.inbox.InboxScreenContent
import e0.o3_2
import org.koin.androidx.compose.koinViewModel

internal class BalanceScreenContent(private val commandRouter: CommandRouter) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel = koinViewModel<InboxViewModel>()
        // Collection stops while the lifecycle is below STARTED, so the screen keeps showing the
        // last value until it resumes.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        InboxScreenContent(
            state = uiState.value,
            modifier = o3_2.c,
            onRetry = viewModel::onViewEvent.toEventHandler(commandRouter = commandRouter),
            onNavigate = remember(commandRouter, viewModel) {
                InboxCommandHandler(
                    host = commandRouter,
                    target = viewModel
                )
            },
        )
    }
}
