// Obfuscated names of library values in package bo.
@file:Suppress("ClassName")

package bo

import androidx.compose.foundation.layout.WindowInsetsSides

/** The window insets sides Top + Horizontal (what the filter bars and headers pad). */
object c_2 { @JvmStatic fun a(): WindowInsetsSides = WindowInsetsSides.Top + WindowInsetsSides.Horizontal }
/** The insets a list hands on to its sport headers (the live lists give it the top inset). */
typealias b_2 = app.functional.InsetsManager
