package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.compose.letters.CompiledControls

/** app.ui.StyledTextButton in compiled form (the container colour packed), as the hand-compiled screens call it under this name. */
fun StyledTextButton(text: String, onClick: () -> Unit, modifier: Modifier?, containerColor: Long, textStyle: TextStyle?, enabled: Boolean, composer: Composer, changed: Int, default: Int) =
    CompiledControls.styledTextButton(text, onClick, modifier, containerColor, textStyle, enabled, composer, changed, default)
