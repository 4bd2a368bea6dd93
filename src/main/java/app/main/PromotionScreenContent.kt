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

/**
 * Despite its name, this destination shows the password change screen from PasswordChangeViewModel
 * state.
 */
internal class PromotionScreenContent(
    private val commandRouter: CommandRouter
) : ComposableDestination {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val viewModel = koinViewModel<PasswordChangeViewModel>()
        PasswordChangeScreen(
            uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
            colors = o3_2.c,
            eventHandler = viewModel::onViewEvent.toEventHandler(commandRouter = commandRouter),
            handleCommand = remember(commandRouter, viewModel) {
                PasswordChangeCommandHandler(
                    host = commandRouter,
                    target = viewModel
                )
            }
        )
    }
}
