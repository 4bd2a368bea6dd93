/*
 * Builds the app's text input composables on top of Material 3 and BasicTextField. TextField wraps
 * the library outlined field and draws its own border. OutlinedTextField and TextFieldValueInput
 * render a BasicTextField through TextFieldDefaults.DecorationBox with a bordered container, for
 * String and TextFieldValue values respectively. Each one turns its interaction source into a
 * focus state that picks the border colour and decides whether the trailing icon, made movable by
 * iconSlot, is shown. PasswordField and PasswordTextField sit on OutlinedTextField, adding a lock
 * button that toggles masking and mapping their own parameter names onto its placeholder and
 * supporting text.
 */
@file:JvmName("TextFieldKt")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.annotation.InputComponent
import app.analytics.AccentColors
import app.color.NeutralColors
import app.color.StatusColors
import app.theme.AppTypography

/**
 * Draws a Material outlined field inside a 1 dp border. A non-null label is treated as an error
 * message, not a floating label: it turns the border and text to the error colour and shows below
 * the field. The field only changes when the caller feeds the new text from onValueChange back in
 * as value.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    colors: TextStyle = AppTypography.Default.body.copy(color = MaterialTheme.colorScheme.onSurface),
    trailingIcon: (@Composable () -> Unit)? = null,
    focusVisibility: FocusVisibility = FocusVisibility.ShowIfFocus,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChangeHolder: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Keyed on the lambda instance, so a new trailingIcon lambda creates new movable content and
    // drops the old icon's state, while a stable lambda keeps it across recompositions.
    val trailingIconContent = remember(trailingIcon) { iconSlot(trailingIcon) }
    // Focus is read from the same interactionSource handed to the inner field, so a caller that
    // supplies its own source sees the same focus events.
    val isFocused = interactionSource.collectIsFocusedAsState()

    Column(modifier = modifier) {
        // The border is drawn here, the text field's own outline stays transparent
        Box(
            modifier = Modifier.border(
                1.dp,
                if (label != null) StatusColors.Error.base else NeutralColors.border,
                OutlinedTextFieldDefaults.shape
            )
        ) {
            // Fully qualified because the unqualified name resolves to this file's own
            // OutlinedTextField, which has different parameters.
            androidx.compose.material3.OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = singleLine,
                textStyle = colors.copy(
                    color = if (!enabled) {
                        // Disabled wins over error for the text: a disabled field with a label
                        // draws its text at 30% alpha, even though the border above still uses the
                        // error colour.
                        colors.color.copy(alpha = 0.3f)
                    } else if (label != null) {
                        StatusColors.Error.base
                    } else {
                        colors.color
                    }
                ),
                trailingIcon = {
                    if (enabled && trailingIconContent != null &&
                        (focusVisibility is FocusVisibility.ShowAlways || isFocused.value)
                    ) {
                        // Three conditions must all hold: the field is enabled, an icon was given,
                        // and either ShowAlways is set or the field has focus. With the default
                        // ShowIfFocus the icon appears only while focused, and a disabled field
                        // never shows it.
                        trailingIconContent()
                    }
                },
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = onValueChangeHolder,
                singleLine = true,
                interactionSource = interactionSource,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent
                )
            )
        }
    }

    // Emitted after the Column rather than inside it, so the caller's layout places it as a
    // sibling of the field. It animates in and out as label switches between null and non-null.
    AnimatedVisibility(visible = label != null) {
        // orEmpty supplies a string while the exit animation is still drawing after label has
        // become null.
        Text(text = label.orEmpty(), color = StatusColors.Error.base)
    }
}

/**
 * Password input on OutlinedTextField. Its label is passed as the placeholder and its placeholder
 * as the supporting text, so a non-empty placeholder gives an error-coloured border and a message
 * under the field.
 */
@Composable
fun PasswordField(
    label: String,
    password: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    onValueChangeHolder: KeyboardActions = KeyboardActions()
) {
    // Whether the password is shown as plain text
    val passwordVisible = remember { mutableStateOf(false) }
    // Recomputed on each recomposition from passwordVisible, so toggling the state swaps between
    // masked and plain text. The state is remembered without a key: it survives recompositions but
    // starts masked again when PasswordField re-enters the composition.
    val visualTransformation =
        if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation()

    // Calls this file's OutlinedTextField. Its label keeps the default empty string, so no
    // floating label is drawn. copy keeps the caller's other keyboard options and only forces the
    // Password type.
    OutlinedTextField(
        value = password,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = label,
        trailingIcon = {
            IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                Icon(imageVector = Icons.Filled.Lock, contentDescription = null)
            }
        },
        focusVisibility = FocusVisibility.ShowAlways,
        supportingText = placeholder,
        keyboardOptions = keyboardOptions.copy(keyboardType = KeyboardType.Password),
        onValueChangeHolder = onValueChangeHolder,
        visualTransformation = visualTransformation
    )
}

/**
 * Same layout as OutlinedTextField but driven by a TextFieldValue, so selection and composition
 * travel with the text through onValueChange. It has no error state: the border depends only on
 * enabled and focus. colors styles the input, label and placeholder, and textStyleValue colours
 * the cursor.
 */
@InputComponent
@Composable
fun TextFieldValueInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    colors: TextStyle,
    placeholder: String? = null,
    label: String? = "",
    trailingIcon: (@Composable () -> Unit)? = null,
    focusVisibility: FocusVisibility = FocusVisibility.ShowIfFocus,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChangeHolder: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyleValue: Color
) {
    val trailingIconContent = remember(trailingIcon) { iconSlot(trailingIcon) }
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Wrapped in State so the container lambda reads the current colour when it draws. A focus
    // change recomposes this function through isFocused and updates the value. Disabled and
    // unfocused give the same 30% alpha, so only focus raises the border to full onBackground.
    val borderColor = rememberUpdatedState(
        if (!enabled) {
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
        } else if (isFocused.value) {
            MaterialTheme.colorScheme.onBackground
        } else {
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
        }
    )

    // Containers are transparent so only the border drawn by container shows. cursorColor repeats
    // the colour given to cursorBrush.
    val fieldColors = TextFieldDefaults.colors(
        focusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        unfocusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = textStyleValue,
        focusedIndicatorColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
        unfocusedIndicatorColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
    )

    Column(modifier = modifier) {
        // BasicTextField draws the text itself, and decorationBox wraps it with label,
        // placeholder, icon and border. defaultMinSize applies only when the parent sets no larger
        // minimum, giving the Material minimum height the decoration expects.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight),
            enabled = enabled,
            textStyle = colors.copy(
                color = if (!enabled) colors.color.copy(alpha = 0.3f) else colors.color
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = onValueChangeHolder,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textStyleValue),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    label = if (!label.isNullOrEmpty()) {
                        { Text(text = label, style = colors) }
                    } else {
                        // isNullOrEmpty treats the default empty label as absent, so no label slot
                        // is passed to DecorationBox.
                        null
                    },
                    placeholder = if (placeholder != null) {
                        { Text(text = placeholder, style = colors) }
                    } else {
                        // Only null is checked here, so an empty placeholder still gets a slot.
                        null
                    },
                    trailingIcon = trailingIconContent?.takeIf {
                        // Unlike TextField, enabled is not checked, so a disabled field with
                        // ShowAlways still shows the icon.
                        focusVisibility is FocusVisibility.ShowAlways || isFocused.value
                    },
                    colors = fieldColors,
                    container = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .border(1.dp, borderColor.value, OutlinedTextFieldDefaults.shape)
                        )
                    }
                )
            }
        )

        AnimatedVisibility(visible = false) {
        }
    }
}

/**
 * String-valued field whose supportingText acts as an error message: it turns the border to
 * AccentColors.error and appears under the field. Trailing icon, label and placeholder follow the
 * same rules as TextFieldValueInput.
 */
@InputComponent
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    colors: TextStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
    label: String? = "",
    placeholder: String? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    focusVisibility: FocusVisibility = FocusVisibility.ShowIfFocus,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChangeHolder: KeyboardActions = KeyboardActions(),
    enabled: Boolean = true,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyleValue: Color = MaterialTheme.colorScheme.primary
) {
    val trailingIconContent = remember(trailingIcon) { iconSlot(trailingIcon) }
    val isFocused = interactionSource.collectIsFocusedAsState()

    // Priority is disabled, then error, then focus. For example, an enabled, focused field with
    // supportingText "Too short" draws the error colour, while a disabled one with the same text
    // draws onBackground at 30% alpha.
    val borderColor = rememberUpdatedState(
        if (!enabled) {
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
        } else if (!supportingText.isNullOrEmpty()) {
            AccentColors.error
        } else if (isFocused.value) {
            MaterialTheme.colorScheme.onBackground
        } else {
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
        }
    )

    val fieldColors = TextFieldDefaults.colors(
        focusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        unfocusedPlaceholderColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.6f),
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        cursorColor = textStyleValue,
        focusedIndicatorColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f),
        unfocusedIndicatorColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3f)
    )

    Column(modifier = modifier) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minWidth = TextFieldDefaults.MinWidth, minHeight = TextFieldDefaults.MinHeight),
            enabled = enabled,
            readOnly = singleLine,
            textStyle = colors.copy(
                color = if (!enabled) colors.color.copy(alpha = 0.3f) else colors.color
            ),
            keyboardOptions = keyboardOptions,
            keyboardActions = onValueChangeHolder,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(textStyleValue),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    label = if (!label.isNullOrEmpty()) {
                        { Text(text = label, style = colors) }
                    } else {
                        null
                    },
                    placeholder = if (placeholder != null) {
                        { Text(text = placeholder, style = colors) }
                    } else {
                        null
                    },
                    trailingIcon = trailingIconContent?.takeIf {
                        // PasswordField passes ShowAlways, so its visibility toggle stays
                        // reachable without focus.
                        focusVisibility is FocusVisibility.ShowAlways || isFocused.value
                    },
                    colors = fieldColors,
                    container = {
                        Box(
                            Modifier
                                .fillMaxSize()
                                .border(1.dp, borderColor.value, OutlinedTextFieldDefaults.shape)
                        )
                    }
                )
            }
        )

        // Only null is checked here, while the border checks isNullOrEmpty. So supportingText = ""
        // keeps the focus-based border but still shows an empty error line below the field.
        AnimatedVisibility(visible = supportingText != null) {
            // orEmpty gives the exit animation a string after supportingText has turned null.
            Text(text = supportingText.orEmpty(), color = AccentColors.error)
        }
    }
}

// Movable content keeps the icon's state when it is placed elsewhere in the layout
fun iconSlot(trailingIcon: (@Composable () -> Unit)?): (@Composable () -> Unit)? {
    // Returns null when there is no icon, so callers can test for presence with a null check or
    // ?.takeIf. Callers remember the result keyed on the lambda.
    return if (trailingIcon != null) movableContentOf(trailingIcon) else null
}

/** PasswordField under the names the password change screen gives it: the placeholder is its label, the error shows under it. */
@Composable
fun PasswordTextField(
    placeholder: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions()
) = PasswordField(placeholder, value, onValueChange, modifier, error, keyboardOptions, keyboardActions)
