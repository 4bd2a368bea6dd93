// Window insets sides combined with sides given as their Int bits, as the compiled forms write it (sides or 0x20).
package app.compose.letters

import androidx.compose.foundation.layout.WindowInsetsSides

/** These sides plus the sides in bits (0x10 Top, 0x20 Bottom, ...). */
infix fun WindowInsetsSides.or(bits: Int): WindowInsetsSides = this + (Compiled.windowInsetsSides(bits) as WindowInsetsSides)

/** WindowInsets.getTop(density). */
fun androidx.compose.foundation.layout.WindowInsets.c(density: androidx.compose.ui.unit.Density): Int = getTop(density)

/** Density.toDp(px) in compiled form (the Dp as its Float). */
fun androidx.compose.ui.unit.Density.H0(px: Int): Float = with(this) { px.toDp().value }
