package theme

import androidx.compose.ui.text.TextStyle

/** The app's regular text styles under the name the account statement's rows read them by. */
object AppTypography {
    class Styles(val regular: TextStyle, val overline: TextStyle) {
        /** A section's title (the body text in bold) and its running text, as the contact-support row reads them. */
        val title: TextStyle get() = app.ui.theme.AppTypography.body.heading
        val body: TextStyle get() = regular
    }

    val styles get() = Styles(app.ui.theme.AppTypography.body.regular, app.ui.theme.AppTypography.overline.regular)
}
