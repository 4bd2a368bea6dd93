// Obfuscated names of library values in package bo.
@file:Suppress("ClassName")

package bo

import androidx.compose.foundation.layout.WindowInsetsSides
import insets.itemInsets

/** The window insets sides Top + Horizontal (what the filter bars and headers pad). */
object c_2 { @JvmStatic fun a(): WindowInsetsSides = WindowInsetsSides.Top + WindowInsetsSides.Horizontal }
/** The insets a list hands on to its sport headers (the live lists give it the top inset). */
typealias b_2 = app.functional.InsetsManager
/** The insets one item of a horizontal row pads itself by, under the name the bet rows call it (insets.itemInsets). */
fun itemSpacing(insets: androidx.compose.foundation.layout.WindowInsets, index: Int, items: List<*>): androidx.compose.foundation.layout.WindowInsets =
    with(insets) { itemInsets(index, items) }
