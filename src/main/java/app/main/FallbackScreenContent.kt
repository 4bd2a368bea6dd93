/*
 * Supplies a destination's composable body that calls DestinationScreen for the back stack entry
 * with the shared router, the fill-max-size modifier and null in the fourth position.
 */
package app.main

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope
import kotlin.jvm.functions.Function4
import layout.fillMaxSizeModifier
import androidx.navigation.NavBackStackEntry
import webscreen.WebScreenComposable as DestinationScreen

class FallbackScreenContent(val commandHandler: CommandRouter) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Only bits 4 to 6 of changed survive, shifted to bits 1 to 3, then 0x180 is added, so a
     * changed of 0x70 becomes 0x18E.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val modifier = fillMaxSizeModifier
        // Change flags for the entry and the static modifier; the fourth argument keeps its default
        DestinationScreen(
            entry,
            commandHandler,
            modifier,
            null,
            composer,
            ((changed shr 3) and 0xe) or 0x180,
            8
        )
    }
}
