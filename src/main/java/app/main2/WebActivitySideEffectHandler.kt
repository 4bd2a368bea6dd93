/*
 * Carries out navigation commands raised inside WebViewActivity. Web routes go through the
 * activity's own NavController. Other kinds start activities, open URLs or deeplinks, show
 * snackbars or pop the back stack, and unlisted kinds are only logged. After every command,
 * handled or not, its finishEvent is passed back to the event consumer, so the caller always hears
 * that the command was consumed.
 */
package app.main2

import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavController
import app.compose.widgets.showSnackbar
import deeplink.DeeplinkProvider
import app.main.CommandDispatcher
import app.events.EventConsumer
import app.navigation.ActivityDescriptor
import app.navigation.startActivityWithInput
import app.nav.routes.NavRoute
import com.belmenix.app.nav.params.RouteParam
import app.nav.routes.NavRoutes
import app.nav.routes.navigateAndClearState
import app.scrollstate.NavigationEvent
import app.webcookie.AppLogger
import com.belmenix.app.ui.activities.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebActivitySideEffectHandler(
    private val activity: WebViewActivity,
    private val navController: NavController,
    private val deeplinkProvider: DeeplinkProvider,
    private val snackBarHostState: SnackbarHostState,
    private val snackBarScope: CoroutineScope,
) : CommandDispatcher {

    override fun dispatch(
        command: NavigationEvent,
        eventHandler: EventConsumer
    ) {
        when (command) {
            is NavigationEvent.RouteNavigationEvent<*> -> {
                // Only web routes are handled inside this activity
                if (command.route is NavRoutes.WebRoute || command.route is NavRoutes.NoBottomNavWebRoute) {
                    // Route events for any other route type fall through here with no navigation,
                    // but their finishEvent is still sent below.
                    navController.navigateAndClearState(
                        route = command.route as NavRoute<RouteParam>,
                        param = command.param,
                        popInstructions = command.popInstructions,
                        clearStateInstructions = command.clearStateInstructions
                    )
                }
            }

            is NavigationEvent.ValueNavigationEvent<*> -> {
                // The descriptor is treated as accepting Any? so the event's value can be passed
                // on without knowing its type.
                activity.startActivityWithInput(
                    descriptor = command.descriptor as ActivityDescriptor<Any?>,
                    input = command.value
                )
            }

            is NavigationEvent.CloseNavigationEvent -> {
                // Opens the system Settings screen through its standard action string, and this
                // activity stays open.
                activity.startActivity(Intent("android.settings.SETTINGS"))
            }

            is NavigationEvent.OpenUrlNavigationEvent -> {
                activity.startActivity(Intent(Intent.ACTION_VIEW, command.url))
            }

            is NavigationEvent.ShowSnackBarEvent -> {
                // Showing the snackbar runs in its own scope, so dispatch returns without waiting
                // for it.
                snackBarScope.launch {
                    showSnackbar(snackBarHostState, command.text, command.snackBarStyle)
                }
            }

            is NavigationEvent.UriNavigationEvent -> {
                deeplinkProvider.openDeeplink(activity, command.uri)
            }

            is NavigationEvent.BackNavigationEvent -> {
                // popBackStack returns false when nothing could be popped, for example at the root
                // route, and only then does the activity finish.
                if (!navController.popBackStack()) {
                    activity.finish()
                }
            }

            else -> {
                AppLogger.log("SideEffect not supported in WebViewActivity: $command")
            }
        }
        // Runs after every branch, including ignored route events and the logged unsupported case.
        eventHandler.accept(command.finishEvent)
    }
}
