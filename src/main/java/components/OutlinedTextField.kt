package components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.letters.CompiledControls
import app.ui.FocusVisibility

/** app.ui.OutlinedTextField in compiled form (the last colour packed), as the hand-compiled screens call it under this name. */
fun OutlinedTextField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier?, colors: TextStyle?, label: String?, placeholder: String?,
    trailingIcon: Any?, focusVisibility: FocusVisibility?, supportingText: String?, keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?, enabled: Boolean, singleLine: Boolean, visualTransformation: VisualTransformation?,
    interactionSource: MutableInteractionSource?, textStyleValue: Long, composer: Composer, changed: Int, changed1: Int, default: Int,
) = CompiledControls.outlinedTextField(
    value, onValueChange, modifier, colors, label, placeholder, trailingIcon, focusVisibility, supportingText, keyboardOptions,
    keyboardActions, enabled, singleLine, visualTransformation, interactionSource, textStyleValue, composer, changed, changed1, default,
)
