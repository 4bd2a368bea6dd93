package app.main2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.main.CommandDispatcher
import app.dispatch.WebScreenComposable

/**
 * Content for WebRoute entries. It renders WebScreenComposable for the entry with its defaults
 * and sends its commands to the shared dispatcher.
 */
class WebViewDestinationBuilder(
    private val sideEffectHandler: CommandDispatcher
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        stackEntry: NavBackStackEntry,
    ) {
        WebScreenComposable(
            stackEntry,
            sideEffectHandler = sideEffectHandler,
        )
    }
}
