package app.main

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.main2.ScreenNavigator
import app.nav.routes.NavRoutes

/**
 * Reports each destination the main graph shows to [navigator] (MainActivity tracks it as a
 * screen), as its route with the destination's arguments.
 */
class ScreenNavigatorListener(private val navigator: ScreenNavigator) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val route = destination.route ?: return
        navigator.navigate(NavRoutes.findByRouteString(route), arguments)
    }
}
