package typography

import app.ui.theme.AppTypography

/** The text styles of a card: the app's body styles. */
object CardTextStyles {
    val body get() = AppTypography.body
}
