package app.ui

/**
 * enabled defaults to true. Equality also compares the onClick lambda.
 */
data class IWNoteButton(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit
)
