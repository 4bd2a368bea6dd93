// Invented names of text style values in package textstyle.
package textstyle

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun Align(value: Int): androidx.compose.ui.text.style.TextAlign = p3.h_2(value)
/** TextAlign(value) boxed, for the Java copies. */
object TextAligns { @JvmStatic fun of(value: Int): Any = Align(value) }
