/*
 * A CornerSize that scales another corner size's pixel result, so 8px with multiplier 0.5 yields
 * 4px.
 */
package app.util

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

data class MultipliedCornerSize(
    val cornerSize: CornerSize,
    val multiplier: Float,
) : CornerSize {
    override fun toPx(shapeSize: Size, density: Density): Float {
        return cornerSize.toPx(shapeSize, density).times(multiplier)
    }
}
