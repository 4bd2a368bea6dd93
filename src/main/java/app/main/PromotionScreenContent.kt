/*
 * Composes PasswordChangeScreen backed by a Koin-provided PasswordChangeViewModel, whose uiState
 * is collected with lifecycle awareness on each composition. View events pass through onViewEvent,
 * wrapped by toEventHandler with the command router. Navigation events go to an
 * AccountCommandHandler that holds the same router, with the view model as its accountCommand.
 */
package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.viewmodels.PasswordChangeViewModel
import app.events.toEventHandler
import app.navigation.ComposableDestination
import app.compose.screens.PasswordChangeScreen
import e0.o3_2
import org.koin.androidx.compose.koinViewModel

internal class PromotionScreenContent(
    private val commandRouter: CommandRouter
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel = koinViewModel<PasswordChangeViewModel>()
        PasswordChangeScreen(
            state = viewModel.uiState.collectAsStateWithLifecycle().value,
            modifier = o3_2.c,
            onViewEvent = viewModel::onViewEvent.toEventHandler(commandRouter = commandRouter),
            onNavigationEvent = remember(commandRouter, viewModel) {
                AccountCommandHandler(
                    commandRouter = commandRouter,
                    accountCommand = viewModel
                )
            }
        )
    }
}
