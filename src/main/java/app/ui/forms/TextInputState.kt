package app.ui.forms

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextInputState
 * Input state for simple text inputs that requires a non-blank value.
 */
class TextInputState(initial: String? = null) : ValidatedTextState(
    validator = { text -> text.isNotEmpty() && !text.isBlank() },
    errorFor = { "Required field" }
) {
    // A null initial gives empty text with the cursor at 0; whitespace-only text fails validation.
    init { setState(TextFieldValue(initial ?: "", TextRange(initial?.length ?: 0))) }
}
