// Obfuscated and invented names of library types and functions in package e3.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package e3

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextRange

/** TextLinkStyles in compiled form: mask 6 leaves focusedStyle and hoveredStyle at their defaults. */
fun b2_2(style: SpanStyle?, pressedStyle: SpanStyle?, @Suppress("UNUSED_PARAMETER") mask: Int): TextLinkStyles = TextLinkStyles(style = style, pressedStyle = pressedStyle)
/** TextRange's packed value in compiled form: the start in the high 32 bits, the end in the low ones. */
val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
