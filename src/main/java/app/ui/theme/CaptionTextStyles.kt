/*
 * Defines three caption sizes, from 14 sp on 20 sp lines down to 10 sp on 14 sp, and the nested
 * object re-exposes the large caption's regular style.
 */
package app.ui.theme

import androidx.compose.ui.unit.sp

internal object CaptionTextStyles {
    val largeCaption = CommonTextStyles(fontSize = 14.sp, lineHeight = 20.sp)
    val mediumCaption = CommonTextStyles(fontSize = 12.sp, lineHeight = 16.sp)
    val smallCaption = CommonTextStyles(fontSize = 10.sp, lineHeight = 14.sp)

    /** The captions' regular styles. */
    object MontserratRegular {
        val largeCaption get() = CaptionTextStyles.largeCaption.regularStyle
    }
}
