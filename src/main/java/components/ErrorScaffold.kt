package components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens
import app.error.ui.UiError

/** The screen frame (app.ui.BaseScreen) in compiled form, as the hand-compiled screens call it under this name. */
fun ErrorScaffold(onClick: (UiError.UiErrorMessage) -> Unit, windowInsets: WindowInsets?, modifier: Modifier?, error: UiError?, isLoading: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
    CompiledScreens.baseScreen(onClick, windowInsets, modifier, error, isLoading, content, composer, changed, default)
