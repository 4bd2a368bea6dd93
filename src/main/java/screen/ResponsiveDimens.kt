/*
 * Derives width values from a Configuration and a Density when constructed. It sets a tablet flag
 * from screenWidthDp, passes the two given widths and the screen width through density.W0, and
 * keeps 88% of the converted screen width.
 */
package screen

import android.content.res.Configuration
import androidx.compose.ui.unit.Density
import ui.unit.W0

class ResponsiveDimens(
    configuration: Configuration,
    val sizeClass: Int,
    val density:Density,
    minWidthPx:Float,
    maxWidthPx:Float,
) {
    data class ComputedScrollData(val index:Int, val scrollOffset:Int)

    /**
     * A screenWidthDp of exactly 600 counts as a tablet; 599 does not.
     */
    val isTablet = configuration.screenWidthDp >= 600

    // cache converted dp constraints
    val minWidthPx = density.W0(minWidthPx)
    val maxWidthPx = density.W0(maxWidthPx)
    val screenWidthPx = density.W0(configuration.screenWidthDp.toFloat())
    /**
     * A converted screen width of 1000 gives 880.
     */
    val scaledWidthPx = screenWidthPx * 0.88f

}
