package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledControls

/** app.ui.TextButton in compiled form, as the hand-compiled screens call it under this name. */
fun TextButton(text: String, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
    CompiledControls.textButton(text, onClick, modifier, enabled, composer, changed, default)
