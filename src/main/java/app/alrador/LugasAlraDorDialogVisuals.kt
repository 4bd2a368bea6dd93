package app.alrador

/**
 * The message is passed unchanged as the alert body text.
 */
data class LugasAlraDorDialogVisuals(
    val message: String
)
