// Density and IntOffset calls that Java cannot name (their JVM names are mangled or internal).
@file:JvmName("UnitLetters")

package app.compose.letters

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Density.roundToPx(dp) with the Dp as its Float. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

/** An IntOffset or IntSize packed into a Long (x or width in the high 32 bits), as PlacementScopeLetters.placeAtOffset takes it. */
fun packed(value: Any): Long = when (value) {
    is IntOffset -> (value.x.toLong() shl 32) or (value.y.toLong() and 0xffffffffL)
    else -> (value as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}

/** The IntOffset of a packed Long (x in the high 32 bits), boxed. */
fun intOffset(packed: Long): Any = IntOffset((packed shr 32).toInt(), packed.toInt())
