package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.letters.CompiledScreens
import app.error.ui.UiError
import com.belmenix.app.R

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
        when (error) {
            null -> content()
            is UiError.UiErrorMessage -> Column(
                Modifier.fillMaxSize().windowInsetsPadding(layoutState).padding(16.dp),
                Arrangement.Center,
                Alignment.CenterHorizontally,
            ) {
                Text(error.title)
                Text(error.description)
                if (error.hasButton) Button({ onClick(error) }) { Text(error.buttonActionTitle) }
            }
            UiError.UiErrorMaintenance -> Text(stringResource(R.string.maintenance_text), Modifier.align(Alignment.Center))
        }
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}

/** BaseScreen in compiled form, as the hand-compiled screens call it under the name ErrorScaffold. */
fun ErrorScaffold(onClick: Function1<*, *>, windowInsets: WindowInsets?, modifier: Modifier?, error: UiError?, isLoading: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
    CompiledScreens.baseScreen(onClick, windowInsets, modifier, error, isLoading, content, composer, changed, default)
