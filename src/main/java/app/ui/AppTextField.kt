package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** Looks of a text field; the dropdown box uses the default one. */
enum class TextFieldStyle { Default }

/**
 * The app's text field, as the dropdown box (by name) and the occupation search bar (by position) call it:
 * [TextField] after an optional [leadingIcon], under a caption ([label]) when there is one, with [helperText]
 * as the field's error message and [readOnly] as its read-only flag; [maxLength] above 0 cuts longer input.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: String? = null,
    helperText: String? = null,
    style: TextFieldStyle? = TextFieldStyle.Default,
    enabled: Boolean = true,
    maxLength: Int = 0,
    keyboardActions: KeyboardActions? = null,
) {
    Column(modifier = modifier) {
        if (label != null) Text(text = label, style = MaterialTheme.typography.bodySmall)
        Row(verticalAlignment = Alignment.CenterVertically) {
            leadingIcon?.invoke()
            TextField(
                value = value,
                onValueChange = { onValueChange(if (maxLength > 0) it.take(maxLength) else it) },
                modifier = Modifier.weight(1f),
                trailingIcon = trailingIcon,
                focusVisibility = FocusVisibility.ShowAlways,
                label = helperText,
                onValueChangeHolder = keyboardActions ?: KeyboardActions(),
                enabled = enabled,
                singleLine = readOnly,
            )
        }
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
