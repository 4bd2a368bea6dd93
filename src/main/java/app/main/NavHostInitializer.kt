/*
 * Exit-transition factory for navigation. Whatever the transition scope, it returns
 * ExitTransition.none, so a leaving destination disappears with no animation.
 */
package app.main

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import animation.none

class NavHostInitializer : (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> ExitTransition {
  override fun invoke(navGraph: AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): ExitTransition {
    return ExitTransition.none
  }
}
