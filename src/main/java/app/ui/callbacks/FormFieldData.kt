package app.ui.callbacks

/**
 * One form field's text and its error message; a null error means the value is accepted.
 */
data class FormFieldData(
    val value: String,
    val error: String? = null,
) {
    companion object {
        val EMPTY = FormFieldData("")
    }
}
