/*
 * Returns a suspend job that keeps a ScreenNavigatorListener for navigator registered on
 * navController for as long as the job's coroutine runs.
 */
package app.main

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import app.main2.ScreenNavigator

/** Registers a destination listener for [navigator] on [navController]. */
fun MainNavigatorForwarder(
    navController: NavHostController,
    navigator: ScreenNavigator,
): suspend CoroutineScope.() -> Unit = {
    val listener = ScreenNavigatorListener(navigator)
    navController.addOnDestinationChangedListener(listener)
    try {
        awaitCancellation()
    } finally {
        // Runs on cancellation, so the listener is removed together with the job's scope.
        navController.removeOnDestinationChangedListener(listener)
    }
}
