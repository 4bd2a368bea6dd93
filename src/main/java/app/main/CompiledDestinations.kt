package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4
import androidx.navigation.NavBackStackEntry

/** A destination in compiled form (scope, entry, composer, changed), shown as the nav graph calls it: content(scope, entry). */
@Composable
operator fun Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>.invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) =
    invoke(scope, entry, currentComposer, 0)
