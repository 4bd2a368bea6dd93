package app.main

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/**
 * A route content written in compiled form (scope, entry, composer, changed), shown from a
 * destination's composable content as the app's compiled code shows it: with the current composer.
 */
@Composable
operator fun Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>.invoke(
    scope: AnimatedContentScope,
    entry: NavBackStackEntry,
) = invoke(scope, entry, currentComposer, 0)
