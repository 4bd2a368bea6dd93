/*
 * Transition lambda for a navigation host. It ignores its AnimatedContentTransitionScope, so
 * neither the initial nor the target entry affects the animation it returns.
 */
package app.main

import animation.EnterAnimation
import androidx.compose.animation.AnimatedContentTransitionScope

/** Gibt für jeden NavHost-Übergang [EnterAnimation.NONE] zurück. */
internal class NavHostBuilder : (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> Any? {
    override fun invoke(navHost: AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): Any? = EnterAnimation.NONE
}
