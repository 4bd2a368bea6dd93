package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** Looks of a text field; the dropdown box uses the default one. */
enum class TextFieldStyle { Default }

/**
 * The text field as the dropdown box calls it: [TextField] under a caption ([label]), with
 * [helperText] as the field's error message and [readOnly] as its read-only flag.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    label: String,
    trailingIcon: @Composable () -> Unit,
    style: TextFieldStyle,
    helperText: String?,
    enabled: Boolean,
    readOnly: Boolean,
) {
    Column(modifier = modifier) {
        Text(text = label, style = MaterialTheme.typography.bodySmall)
        TextField(
            value = value,
            onValueChange = onValueChange,
            trailingIcon = trailingIcon,
            focusVisibility = FocusVisibility.ShowAlways,
            label = helperText,
            enabled = enabled,
            singleLine = readOnly,
        )
    }
}

/** [TextField] in compiled form, as the compiled dropdown box calls it (the Java bridge passes the masks through). */
fun OutlinedField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    colors: TextStyle?,
    trailingIcon: Any?,
    focusVisibility: FocusVisibility?,
    label: String?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) = TextFieldBridge.textField(
    value, onValueChange, modifier, colors, trailingIcon, focusVisibility, label, keyboardOptions, keyboardActions,
    enabled, singleLine, visualTransformation, interactionSource, composer, changed, changed1, default,
)
