/*
 * Keeps two headline sizes, 28 sp on 36 sp lines and 24 sp on 32 sp lines; the init blocks build
 * three more HeadlineTextStyles while the object initializes and then discard them.
 */
package app.ui.theme

import androidx.compose.ui.unit.sp

internal object HeadlineStyles {
    init {
        // Built but not kept.
        HeadlineTextStyles(fontSize = 36.sp, lineHeight = 44.sp)
        HeadlineTextStyles(fontSize = 32.sp, lineHeight = 40.sp)
    }

    val largeHeadline = HeadlineTextStyles(fontSize = 28.sp, lineHeight = 36.sp)
    val smallHeadline = HeadlineTextStyles(fontSize = 24.sp, lineHeight = 32.sp)

    init {
        // Built but not kept.
        HeadlineTextStyles(fontSize = 20.sp, lineHeight = 28.sp)
    }
}
