package statescreen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.events.ViewEvent
import app.ui.ContentForLoadState
import app.ui.LoadState

/**
 * The screen frame over a load state (app.ui.ContentForLoadState) in compiled form, as the account statement
 * screen calls it under this name: content is a composable lambda of (BoxScope, data, composer, changed).
 */
object StateScreenKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun StateScreen(state: LoadState<*>, onErrorButtonClick: Function1<*, *>, windowInsets: WindowInsets?, modifier: Modifier?, content: Any, composer: Composer, changed: Int) =
        composer.host {
            ContentForLoadState<Any?>(state, onErrorButtonClick as (ViewEvent) -> Unit, windowInsets ?: WindowInsets.safeDrawing, modifier ?: Modifier) { data ->
                (content as ComposableLambda).invoke(this, data, currentComposer, 0)
            }
        }
}
