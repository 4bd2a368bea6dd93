package app.webview

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens

/** WebScreen in compiled form (composer, $changed, $default), as hand-compiled destinations call it. */
@JvmName("WebScreenCompiled")
fun WebScreen(
    state: WebScreenState, modifier: Modifier, screenName: String, onCommand: Function1<*, *>, onViewEvent: Function1<*, *>,
    onWebEvent: Function1<*, *>, windowInsets: WindowInsets?, applyNavigationBarsInsets: Boolean, composer: Composer, changed: Int, default: Int,
) = CompiledScreens.webScreen(state, modifier, screenName, onCommand, onViewEvent, onWebEvent, windowInsets, applyNavigationBarsInsets, composer, changed, default)

/** The compiled-form WebScreen under the name and parameter names the promotions and virtual sports routes call. */
fun WebScreenComposable(
    webState: WebScreenState, modifier: Modifier, screenKey: String, onAction: Function1<*, *>, onViewEvent: Function1<*, *>,
    onClose: Function1<*, *>, stateProvider: WindowInsets?, applyNavigationBarsInsets: Boolean, composer: Composer, i: Int, i2: Int,
) = WebScreen(webState, modifier, screenKey, onAction, onViewEvent, onClose, stateProvider, applyNavigationBarsInsets, composer, i, i2)
