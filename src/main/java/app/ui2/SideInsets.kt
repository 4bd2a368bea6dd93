package app.ui2

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import e0.h2_2

/**
 * Bal és jobb oldalon is a becsomagolt insets két vízszintes értéke közül a nagyobbat adja,
 * így a vízszintes padding szimmetrikus; felül és alul nulla.
 */
class SideInsets(val insets: h2_2) : WindowInsets {
    /**
     * Both sides take the larger of d and b. For example, with d at 0 px and b at 24 px, left
     * returns 24.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        val a = insets.d(density, layoutDirection)
        val b = insets.b(density, layoutDirection)
        return maxOf(a, b)
    }

    override fun getTop(density: Density): Int = 0

    /**
     * This must stay identical to getLeft, or the horizontal padding is no longer symmetric.
     */
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        val a = insets.d(density, layoutDirection)
        val b = insets.b(density, layoutDirection)
        return maxOf(a, b)
    }

    override fun getBottom(density: Density): Int = 0
}
