package theme

import androidx.compose.ui.text.TextStyle

/** The app's regular text styles under the name the account statement's rows read them by. */
object AppTypography {
    class Styles(val regular: TextStyle, val overline: TextStyle)

    val styles get() = Styles(app.ui.jalvedor.AppTypography.body.regular, app.ui.jalvedor.AppTypography.overline.regular)
}
