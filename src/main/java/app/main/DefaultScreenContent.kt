package app.main

import androidx.compose.runtime.Composer
import animation.AnimatedScope
import kotlin.jvm.functions.Function4
import layout.fillMaxSizeModifier
import navigation.BackStackEntry
import webscreen.WebScreenComposable as DestinationScreen

class DefaultScreenContent(val commandHandler: CommandRouter) :
    Function4<AnimatedScope, BackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedScope, entry: BackStackEntry, composer: Composer, changed: Int) {
        // Example: changed = 0x10 gives (0x10 shr 3) and 0xe = 0x2, so 0x182 is passed on.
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
