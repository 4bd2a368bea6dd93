package app.theme

import app.ui.theme.Typography

/** The design system's text styles by use, as the text fields read them. */
object AppTypography {
    object Default {
        /** Body text of a field: the phone typography's bodyLarge. */
        val body = Typography.phoneTypography.bodyLarge
    }
}
