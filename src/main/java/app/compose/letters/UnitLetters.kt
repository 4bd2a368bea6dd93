// Density and IntOffset calls that Java cannot name (their JVM names are mangled or internal).
@file:JvmName("UnitLetters")

package app.compose.letters

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Density.roundToPx(dp) with the Dp as its Float. */
fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

/** The IntOffset packed into a Long (x in the high 32 bits), as PlacementScopeLetters.placeAtOffset takes it. */
fun packed(offset: Any): Long = (offset as IntOffset).let { (it.x.toLong() shl 32) or (it.y.toLong() and 0xffffffffL) }
