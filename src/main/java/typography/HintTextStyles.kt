package typography

import app.ui.theme.AppTypography

/** The text styles of a field's hint line: the app's body styles. */
object HintTextStyles {
    val body get() = AppTypography.body
}
