package app.error.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.events.ViewEvent
import app.ui.BaseScreen

/**
 * The screen frame (app.ui.BaseScreen) in source form under the name the screens call it: its error's button
 * sends the error's event to onRetry.
 */
@Composable
fun ErrorScaffold(
    onRetry: (ViewEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier? = Modifier,
    isError: UiError? = null,
    isLoading: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    BaseScreen({ error -> error.event?.let(onRetry) }, windowInsets, modifier ?: Modifier, isError, isLoading, content)
}

/** An error in place of a list's content: its title, description and, when it has one, its button, which retries. */
@Composable
fun UiErrorView(error: UiError.UiErrorMessage, onRetry: () -> Unit, modifier: Modifier) =
    BaseScreen({ onRetry() }, WindowInsets(0, 0, 0, 0), modifier, error) {}
