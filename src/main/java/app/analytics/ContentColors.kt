package app.analytics

/** Colours of content drawn over the app's coloured fills. */
object ContentColors {
    /** Text over an accent-coloured fill, such as a selected day. */
    val onAccent = BasicColors.White
}
