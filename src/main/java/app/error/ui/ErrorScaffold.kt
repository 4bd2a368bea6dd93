package app.error.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.BaseScreen

/** The screen frame (app.ui.BaseScreen) in source form, as the bets overview calls it: its error, or the content. */
@Composable
fun ErrorScaffold(onClick: (UiError.UiErrorMessage) -> Unit, insets: WindowInsets, modifier: Modifier?, error: UiError?, content: @Composable BoxScope.() -> Unit) =
    BaseScreen(onClick, insets, modifier ?: Modifier, error, false, content)

/** An error in place of a list's content: its title, description and, when it has one, its button, which retries. */
@Composable
fun UiErrorView(error: UiError.UiErrorMessage, onRetry: () -> Unit, modifier: Modifier) =
    BaseScreen({ onRetry() }, WindowInsets(0, 0, 0, 0), modifier, error) {}
