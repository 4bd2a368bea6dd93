/*
 * Search field that takes focus when it first appears and starts with the given text, with the
 * cursor at its end. It reports edits through onValueChange from inside DebouncedEffect. Edits
 * live in local TextFieldValue state; the close icon only calls onClose and leaves that state as
 * it is.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import effects.DebouncedEffect
import app.compose.letters.*

@Composable
fun SearchBar(
    modifier: Modifier,
    text: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onClose: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    val requester = remember { FocusRequester() }
    // Remembered without keys, so a later change to text is not copied into the field; the field's
    // own state wins.
    var textFieldDate by remember {
        mutableStateOf(TextFieldValue(text, selection = TextRange(text.length)))
    }
    // Keyed on the whole TextFieldValue, so cursor or selection moves restart this as well, though
    // only the text is reported.
    DebouncedEffect(textFieldDate) {
        onValueChange(textFieldDate.text)
    }
    // The Unit key runs this once each time the bar enters composition, after the focusRequester
    // modifier below is attached.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    Surface(
        modifier = modifier,
        color = Color.h,
    ) {
        TextField(
            value = textFieldDate,
            onValueChange = { textFieldDate = it },
            modifier = Modifier.focusRequester(requester),
            placeholder = { Text(hint) },
            trailingIcon = {
                IconButton(onClick = onClose) {
                    Icon(
                        imageVector = Icons.Rounded.Close,
                        contentDescription = null,
                        tint = color,
                    )
                }
            },
            singleLine = true,
        )
    }
}
