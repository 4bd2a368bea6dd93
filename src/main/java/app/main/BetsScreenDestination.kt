/*
 * Builds the composable content for the bets destination. It hands the tracker and the bets
 * route's nav group to LastVisitedTabEffect and reads BetsScreenParams from the entry's "param"
 * argument. It gets BetsViewModel from Koin and collects its view state. A launch effect runs with
 * the view model and the params, and BetsScreen is drawn with events sent to viewModel::accept and
 * commands sent to navigator.dispatch.
 */
package app.main

import android.os.Build
import android.os.Parcelable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import app.betting.ui.BetsScreen
import com.belmenix.app.nav.params.RouteParam
import com.belmenix.app.nav.params.concrete.BetsScreenParams
import app.nav.routes.NavRoutes
import org.koin.androidx.compose.koinViewModel
import app.contract.ItemHolder as ScreenTracker
import app.events.createEventHandler as viewEventHandler
import app.viewmodels.BetsViewModel

/**
 * Content of the "Bets" destination.
 *
 * Falls back to default [BetsScreenParams] when the back stack entry carries none.
 */
@Suppress("DEPRECATION")
fun BetsScreenDestination(
    tracker: ScreenTracker,
    navigator: CommandRouter,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    LastVisitedTabEffect(tracker, NavRoutes.BetsRoute.navGroup)
    val params = remember(backStackEntry.id) {
        // Default params, kept whenever the argument is missing or has another type.
        var param: RouteParam = BetsScreenParams()
        try {
            val arguments = backStackEntry.arguments
            val routeParam: RouteParam? = if (arguments != null) {
                // API 33+ uses the typed getParcelable. Older APIs use the deprecated untyped call
                // with a safe cast, which is why DEPRECATION is suppressed. A wrong type gives
                // null on both paths.
                if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("param", BetsScreenParams::class.java)
                } else {
                    arguments.getParcelable<Parcelable>("param") as? BetsScreenParams
                }
            } else {
                null
            }
            if (routeParam == null) {
                // Thrown only to be caught just below, so a missing param falls back to the
                // default. Other exception types are not caught.
                throw IllegalStateException("This Destination must contain RouteParam")
            }
            param = routeParam
        } catch (e: IllegalStateException) {
            // Keep the default params.
        }
        // This cast holds because param is either the default or the BetsScreenParams read above.
        param as BetsScreenParams
    }
    val viewModel = koinViewModel<BetsViewModel>()
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    LaunchedEffect(backStackEntry.id) {
        // Keyed on the entry id, so the job reruns only for a new back stack entry. The returned
        // suspend lambda is invoked with the effect's own scope.
        BetsScreenLaunchEffect(viewModel, params)(this)
    }
    val eventHandler = viewEventHandler(viewModel::accept, navigator)
    BetsScreen(
        state,
        Modifier.fillMaxSize(),
        eventHandler,
        { command -> navigator.dispatch(command, viewModel) },
    )
}
