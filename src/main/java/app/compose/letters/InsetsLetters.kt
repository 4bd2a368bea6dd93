// Window insets sides combined with sides given as their Int bits, as the compiled forms write it (sides or 0x20).
package app.compose.letters

import androidx.compose.foundation.layout.WindowInsetsSides

/** These sides plus the sides in bits (0x10 Top, 0x20 Bottom, ...). */
infix fun WindowInsetsSides.or(bits: Int): WindowInsetsSides = this + (Compiled.windowInsetsSides(bits) as WindowInsetsSides)
