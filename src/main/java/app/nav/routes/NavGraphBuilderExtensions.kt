/*
 * Registers a composable destination straight from a NavRoute. It takes the route pattern and
 * argument list, so the graph matches the strings that buildRoute produces.
 */
package app.nav.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

internal fun NavGraphBuilder.composable(
    route: NavRoute<*>,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    // Resolves to the library overload, whose route parameter is a String, so this call does not
    // recurse into itself.
    composable(
        route = route.route,
        arguments = route.arguments,
        content = content,
    )
}
