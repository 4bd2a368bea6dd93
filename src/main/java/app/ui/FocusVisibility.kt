package app.ui

/**
 * Configures whether something is shown always or only while focused.
 */
sealed class FocusVisibility {
    /** Always shown. */
    data object ShowAlways : FocusVisibility()

    /** Shown only while focused. */
    data object ShowIfFocus : FocusVisibility()
}
