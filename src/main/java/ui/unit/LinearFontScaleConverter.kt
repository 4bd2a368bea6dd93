/*
 * Converts between sp and dp with one fixed factor. For example, at scale 1.5, 10 sp gives 15 dp
 * and back.
 */
package ui.unit

import ui.unit.fontscaling.FontScaleConverter

data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    override fun toDp(sp: Float): Float {
        return sp * fontScale
    }

    override fun toSp(dp: Float): Float {
        return dp / fontScale
    }
}
