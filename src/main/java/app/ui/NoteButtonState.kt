/*
 * Describes a button's label, its click action and whether it is enabled, which defaults to true.
 */
package app.ui

data class NoteButtonState(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
