package app.ui.screens

/**
 * Sealed class für den Titel-Zustand in der Toolbar
 */
sealed class TitleState {
    data object ShowIWLogo : TitleState()
    /**
     * Plain class: two TitleText with equal value are not equal.
     */
    class TitleText(val value: String) : TitleState()
}
