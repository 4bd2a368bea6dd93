/*
 * Holds the message text for a reality check dialog.
 */
package app.realitycheck

data class LugasRealityCheckDialogVisuals(
    val message: String
)
