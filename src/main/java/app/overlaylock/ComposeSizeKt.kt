package app.overlaylock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Raises the smaller nonzero size to match the other; a zero stays zero. Example: 30 and 40 become
 * 40 and 40; 0 and 40 stay unchanged.
 */
fun raiseToLargerSize(first: MutableIntState, second: MutableIntState) {
    if (first.intValue != 0 && first.intValue < second.intValue) first.intValue = second.intValue
    if (second.intValue != 0 && second.intValue < first.intValue) second.intValue = first.intValue
}

/**
 * Divides out the font scale, e.g. 24.sp at fontScale 1.5 gives 16.sp.
 */
@Composable
fun TextUnit.pxToDp(): TextUnit = with(LocalDensity.current) {
    (value / fontScale).sp
}

/** The size helpers in the compiled form their callers use (sizes as packed TextUnits). */
object ComposeSizeKt {
    /** The glyph size with the font scale divided out, as pxToDp gives it (12.sp at font scale 1.5 gives 8.sp). */
    @JvmStatic
    fun iconSize(size: Long, composer: androidx.compose.runtime.Composer): Long = ui.unit.pxToDp(size, composer)
}
