// Obfuscated names of ui-unit.
package q3

/** TextUnitKt: d = n.sp in packed form. */
object s_2 { @JvmStatic fun d(value: Int): Long = app.compose.letters.Compiled.sp(value) }
