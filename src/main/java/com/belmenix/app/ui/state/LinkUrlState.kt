/*
 * URL-validated text field state, prefilled from url when it is non-null.
 */
package com.belmenix.app.ui.state

class LinkUrlState(val url: String? = null) : TextFieldState(
  ::isUrlValid,
  ::urlValidationError,
) {
  init {
    url?.let { text = it }
  }
}
