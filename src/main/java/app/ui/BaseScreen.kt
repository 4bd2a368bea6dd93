package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens
import app.error.ui.UiError
import app.error.ui.UiErrorContent
import app.error.ui.toNoticeVisuals

/**
 * A screen's frame: its error in place of the content when there is one (the error's button hands the error
 * to onClick), else the content, with a progress indicator over it while loading.
 */
@Composable
fun BaseScreen(
    onClick: (UiError.UiErrorMessage) -> Unit,
    layoutState: WindowInsets,
    modifier: Modifier = Modifier,
    error: UiError? = null,
    isLoading: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier) {
        // The error shows through the error views (app.error.ui.UiErrorContent); their button hands back the error.
        if (error == null) content()
        else UiErrorContent(error.toNoticeVisuals(), { (error as? UiError.UiErrorMessage)?.let(onClick) }, layoutState, Modifier.fillMaxSize())
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** BaseScreen in compiled form, as the hand-compiled screens call it under the name ErrorScaffold. */
fun ErrorScaffold(onClick: Function1<*, *>, windowInsets: WindowInsets?, modifier: Modifier?, error: UiError?, isLoading: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
    CompiledScreens.baseScreen(onClick, windowInsets, modifier, error, isLoading, content, composer, changed, default)
