package app.main

import animation.EnterAnimation
import animation.TransitionScope

/** Gibt für jeden NavHost-Übergang [EnterAnimation.NONE] zurück. */
internal class NavHostBuilder : (TransitionScope) -> EnterAnimation {
    /**
     * The transition scope is ignored, so every transition has no enter animation.
     */
    override fun invoke(navHost: TransitionScope): EnterAnimation = EnterAnimation.None
}
