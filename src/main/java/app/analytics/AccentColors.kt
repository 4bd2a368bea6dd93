package app.analytics

import androidx.compose.ui.graphics.Color

object AccentColors {

    /**
     * A mid grey, 0x7C per channel, between themeColor03 (0x64) and themeColor04 (0x94).
     */
    val accentColor = Color(0xFF7C7C7C)

    // The roles the screens read, each one of the palette's colours.
    val subdued = ThemeColors.themeColor04
    val primary = ThemeColors.themeColor26
    val error = ThemeColors.themeColor19
    val textColor = ThemeColors.themeColor01
    val liveIconTint = ThemeColors.themeColor19
    val iconTint = ThemeColors.themeColor03
}
