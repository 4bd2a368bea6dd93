package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A destination's content: what the nav graph shows for one back stack entry. */
fun interface ComposableDestination {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry)
}
