/*
 * Navigation destination content that renders WebScreenComposable for the given back stack entry,
 * passing the shared CommandDispatcher and flags derived from changed.
 */
package app.main2

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import e0.o3_2
import kotlin.Function4
import androidx.compose.animation.AnimatedContentScope
import app.main.CommandDispatcher
import webscreen.WebScreenComposable

class WebViewRouteContent(
    val viewModel: CommandDispatcher,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Infix calls group left to right, so the flags are ((changed shr 3) and 0xe) or 0x180;
        // for changed = 0x10 that gives 0x182.
        WebScreenComposable(
            entry,
            viewModel,
            o3_2.c,
            null,
            composer,
            changed shr 3 and 0xe or 0x180,
            8
        )
    }
}
