// Obfuscated and invented names of library types in package unit.
package unit

/** n.sp in packed form. */
object TextUnits { @JvmStatic fun sp(value: Int): Long = app.compose.letters.Compiled.sp(value) }
/** The library's Int.dp. */
val Int.dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(toFloat())
