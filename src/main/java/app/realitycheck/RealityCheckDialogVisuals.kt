/*
 * Holds the lost and won amounts and the message of a reality check dialog.
 */
package app.realitycheck

data class RealityCheckDialogVisuals(
    val lost: String,
    val won: String,
    val message: String
)
