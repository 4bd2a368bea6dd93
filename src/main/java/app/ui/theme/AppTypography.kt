package app.ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.analytics.AppColors

/**
 * The app's text styles by role (overline: small labels and section titles; body: running text) and weight, and
 * the buttons' style.
 */
object AppTypography {
    class Styles(val regular: TextStyle, val heading: TextStyle, val link: TextStyle)

    private fun styles(base: TextStyle) = Styles(
        regular = base,
        heading = base.copy(fontWeight = FontWeight.Bold),
        link = base.copy(color = AppColors.primary, textDecoration = TextDecoration.Underline),
    )

    val overline = styles(Typography.phoneTypography.bodySmall)
    val body = styles(Typography.phoneTypography.bodyMedium)
    val Caption = styles(CaptionTextStyles.mediumCaption.regularStyle)
    val button = Typography.phoneTypography.titleSmall

    /** The captions by size; a tab badge's count reads the small one. */
    class Captions(val smallCaption: TextStyle)
    val caption = Captions(smallCaption = CaptionTextStyles.smallCaption.regularStyle)
}
