package app.ui.forms

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * ValidatedTextState
 * Holds the value of a text input together with a validator for its text
 * and a function that builds the error message for it.
 */
open class ValidatedTextState(
    val validator: (String) -> Boolean,
    val errorFor: (String) -> String
) {
    /**
     * Compose state, so composables reading state recompose after setState; text starts empty.
     */
    private val value = mutableStateOf(TextFieldValue(""))
    val state: TextFieldValue get() = value.value
    fun setState(new: TextFieldValue) { value.value = new }
    /** The text alone; setting it puts the cursor at its end. */
    var text: String
        get() = state.text
        set(new) = setState(TextFieldValue(new, TextRange(new.length)))
    /**
     * Only the text is validated; selection and composition are ignored.
     */
    fun isValid(): Boolean = validator(state.text)
}
