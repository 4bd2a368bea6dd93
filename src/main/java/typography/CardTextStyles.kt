package typography

import app.ui.jalvedor.AppTypography

/** The text styles of a card: the app's body styles. */
object CardTextStyles {
    val body get() = AppTypography.body
}
