package app.ui.theme

import androidx.compose.ui.unit.sp

internal object OverlineTextStyles {
    /**
     * Sizes fall 2 sp per step; large and medium share a 24 sp line height.
     */
    val largeOverline = CommonTextStyles(fontSize = 18.sp, lineHeight = 24.sp)
    @JvmField val mediumOverline = CommonTextStyles(fontSize = 16.sp, lineHeight = 24.sp)
    val smallOverline = CommonTextStyles(fontSize = 14.sp, lineHeight = 20.sp)

    /** The roles the compiled copies read: a row's primary and secondary text. */
    @JvmField
    val styles = TextStyleRoles(primary = mediumOverline.regularStyle, secondary = smallOverline.regularStyle)

    /** The plain overline, as the date headers of the bets overview read it (OverlineTextStyles.Default.style). */
    object Default { @JvmField val style = smallOverline.regularStyle }
}
