package app.ui.theme

import androidx.compose.ui.unit.sp

internal object CommonTextStyleSets {
    init {
        // Built but not kept.
        CommonTextStyles(fontSize = 20.sp, lineHeight = 28.sp)
    }

    /**
     * Each step is 2 sp smaller, with line heights 24, 20 and 16 sp.
     */
    val largeStyles = CommonTextStyles(fontSize = 16.sp, lineHeight = 24.sp)
    @JvmField val mediumStyles = CommonTextStyles(fontSize = 14.sp, lineHeight = 20.sp)
    val smallStyles = CommonTextStyles(fontSize = 12.sp, lineHeight = 16.sp)

    internal class CompactStyles {
        companion object {
            init {
                // Built but not kept.
                CommonTextStyles(fontSize = 14.sp, lineHeight = 20.sp)
            }

            /**
             * Same values as smallStyles, but a separate instance, built when CompactStyles is
             * first used.
             */
            val style = CommonTextStyles(fontSize = 12.sp, lineHeight = 16.sp)
        }
    }

    /** The default body text, as the bets overview reads it. */
    object Default { val body get() = AppTypography.body.regular }
}
