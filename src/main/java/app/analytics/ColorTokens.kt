/*
 * Provides colour tokens as aliases for theme palette entries and the basic white. Many tokens
 * repeat one entry under different names, such as divider and DividerColor, so a change to the
 * palette moves all of them together.
 */
package app.analytics

/**
 * Colour roles of the design system, each one of the theme's colours.
 */
object ColorTokens {
    val textPrimary = ThemeColors.themeColor01
    val textDefault = ThemeColors.themeColor01
    val textSecondary = ThemeColors.themeColor03
    val secondaryText = ThemeColors.themeColor03
    val secondary = ThemeColors.themeColor03
    val dateText = ThemeColors.themeColor03
    /**
     * Header text and button content are the fixed basic white, so palette changes leave them as
     * they are.
     */
    val headerText = BasicColors.White
    val buttonContent = BasicColors.White
    val neutral60 = ThemeColors.themeColor04
    val icon = ThemeColors.themeColor02
    val iconSubtle = ThemeColors.themeColor05
    val menuIconTint = ThemeColors.themeColor03
    val transactionIconTint = ThemeColors.themeColor03
    val divider = ThemeColors.themeColor10
    val DividerColor = ThemeColors.themeColor10
    val sectionDivider = ThemeColors.themeColor11
    val sectionBackground = ThemeColors.themeColor13
    val surface = ThemeColors.themeColor15
    val headerBackground = ThemeColors.themeColor25
    val barBackground = ThemeColors.themeColor25
    val barRipple = ThemeColors.themeColor27
    val accent = ThemeColors.themeColor27
    val primary30 = ThemeColors.themeColor26
    val pending = ThemeColors.themeColor16
}
