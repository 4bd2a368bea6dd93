/*
 * Writes each new TextFieldValue into a shared MutableState, so it can serve as a text field's
 * change callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class ValueSetter(
    private val state: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {

    override fun invoke(text: TextFieldValue) {
        state.value = text
    }
}
