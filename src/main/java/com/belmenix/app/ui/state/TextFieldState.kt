package com.belmenix.app.ui.state

import androidx.compose.runtime.mutableStateOf

/**
 * The state of a text field
 *
 * @param validator A function to check if the text is valid
 * @param errorFor A function giving the error to display for the current text
 */
open class TextFieldState(
  private val validator: (String) -> Boolean = { true },
  private val errorFor: (String) -> String = { "" },
) {
  // Compose state, so composables reading text, isValid or error recompose when it changes.
  private val textState = mutableStateOf("")
  
  var text: String
    get() = textState.value
    set(value) {
      textState.value = value
    }
  
  open val isValid: Boolean
    get() = validator(text)
  
  /**
   * Whether the errors should be displayed, i.e. whether the text is invalid.
   */
  fun showErrors(): Boolean = !isValid
  
  // Null whenever the text is valid; otherwise the message for the current text.
  open val error: String?
    get() = if (showErrors()) {
      errorFor(text)
    } else {
      null
    }
}
