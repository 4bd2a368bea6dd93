// Invented names of Compose runtime API.
package app.state

import app.compose.letters.Compiled

/** updateChangedFlags (a, update and updateChangedFlags are the names the code uses). */
object ChangedFlags { @JvmStatic fun a(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun update(flags: Int): Int = Compiled.updateChangedFlags(flags); @JvmStatic fun updateChangedFlags(flags: Int): Int = Compiled.updateChangedFlags(flags) }
