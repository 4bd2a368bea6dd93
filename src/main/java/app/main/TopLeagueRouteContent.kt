/*
 * Composes the top-leagues destination. A required parameter is read from the back stack entry
 * once per entry and handed to Koin to build the view model. The view model's state is collected
 * with lifecycle awareness and rendered. Actions reach the view model through the router-aware
 * event handler, and navigation requests go to a remembered command handler.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.belmenix.app.nav.params.concrete.TopLeagueScreenParams
import app.callbacks2.TopLeaguesScreen
import app.events.toEventHandler
import app.viewmodels.TopLeaguesViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class TopLeagueRouteContent(private val navigator: CommandRouter) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The route parameter is stored under "param" in the entry's arguments and is required here.
        val params = remember(backStackEntry.id) {
            val param = backStackEntry.arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("param", TopLeagueScreenParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("param") as? TopLeagueScreenParams
                }
            }
            // A missing bundle, key or expected type throws IllegalStateException here rather than
            // composing the screen without parameters.
            param ?: error("This Destination must contain RouteParam")
        }
        // No key is given, so the params reach the view model only when Koin first creates it for
        // this owner.
        val viewModel = koinViewModel<TopLeaguesViewModel>(parameters = { parametersOf(params) })
        val screenState = viewModel.state.collectAsStateWithLifecycle()
        TopLeaguesScreen(
            state = screenState.value,
            modifier = Modifier,
            onAction = viewModel::accept.toEventHandler(navigator),
            onNavigation = remember(navigator, viewModel) { CommandHandler3(navigator, viewModel) },
        )
    }
}
