package app.analytics

/** Tints of the design system's status icons. */
object IconTint {
    val Warning = ThemeColors.themeColor16
}
