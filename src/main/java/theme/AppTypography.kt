package theme

import androidx.compose.ui.text.TextStyle

/** The app's regular text styles under the name the account statement's rows read them by. */
object AppTypography {
    class Styles(val regular: TextStyle, val overline: TextStyle) {
        /** A section's title (the body text in bold) and its running text, as the contact-support row reads them. */
        val title: TextStyle get() = app.ui.jalvedor.AppTypography.body.heading
        val body: TextStyle get() = regular
    }

    val styles get() = Styles(app.ui.jalvedor.AppTypography.body.regular, app.ui.jalvedor.AppTypography.overline.regular)
}
