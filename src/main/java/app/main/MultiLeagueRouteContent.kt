/*
 * Composes the multi-league destination from a required parameter in the back stack entry. The
 * parameter is parsed once per entry and handed to Koin to build a view model keyed by its league
 * ids. The screen data is collected with lifecycle awareness and rendered by MultiLeagueScreen.
 * View events are wrapped in a compose view event and forwarded to the view model through the
 * router-aware handler. Side effects go to a remembered action handler.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.multileague.MultiLeagueScreen
import com.belmenix.app.nav.params.concrete.MultiLeagueScreenParams
import com.belmenix.app.ui.compose.common.viewevent.toEventHandler
import app.viewmodels.MultiLeagueViewModel
import app.events.MultiLeagueScreenComposeViewEvent
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class MultiLeagueRouteContent(private val navigator: CommandRouter) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The route parameter is stored under "param" in the entry's arguments and is required here.
        val args = remember(backStackEntry.id) {
            val param = backStackEntry.arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("param", MultiLeagueScreenParams::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("param") as? MultiLeagueScreenParams
                }
            }
            // This throws IllegalStateException when the bundle, the key or the expected type is
            // missing, so the screen never composes without its params.
            param ?: error("This Destination must contain RouteParam")
        }
        // Keying by the league ids gives entries with different leagues separate view models, while
        // entries with the same leagues share one.
        val viewModel: MultiLeagueViewModel = koinViewModel<MultiLeagueViewModel>(
            key = args.leagueIds.toString(),
            parameters = { parametersOf(args) }
        )
        val screenState by viewModel.screenData.collectAsStateWithLifecycle()
        MultiLeagueScreen(
            state = screenState,
            onViewEvent = { viewModel::accept.toEventHandler(navigator)(MultiLeagueScreenComposeViewEvent(it)) },
            onSideEffect = remember(navigator, viewModel) { MultiLeagueActionHandler(navigator, viewModel) },
            modifier = Modifier,
        )
    }
}
